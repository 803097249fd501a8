/*
 * Shows one web page in a WebView under a title bar, with a progress bar and an error view. The
 * title and URL are LazyValues built over WebPageExtraProvider with this activity and are read
 * only when getValue is called. onCreate binds the views, sets up insets, back handling and
 * WebView settings, and attaches WebPageChromeClient and WebPageViewClient, both given this
 * activity. It then shows the title and loads the URL only when its scheme is exactly https;
 * otherwise it calls showError, which hides the progress bar and the page and shows the error
 * text. onDestroy tears the WebView down and then sets binding to null, so any later use of
 * binding throws NullPointerException.
 */
package com.lorvoria;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import unnamed.TooltipWindow;
import unnamed.ErrorThrower;
import unnamed.WebPageExtraProvider;
import unnamed.WebPageChromeClient;
import unnamed.WebPageViewClient;
import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;
import unnamed.IndexedClickListener;
import unnamed.FragmentHost;
import unnamed.LazyValue;
import unnamed.CoroutineUtils;
import unnamed.BackPressCallback;
import unnamed.PaddingInsetsListener;
import unnamed.WindowInsetsCompatHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WebPageActivity extends FragmentHost {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_INT_VALUE = 0;
    /**
     * Holds the root, back button, content, error, progress, title and web views. It is read
     * without null checks and is null before onCreate binds it and after onDestroy.
     */
    public TooltipWindow binding;
    /**
     * Its provider receives index 0; the value is read once, for the title text.
     */
    public final LazyValue title;
    /**
     * Its provider receives index 1; the value is read both for the scheme check and for loadUrl.
     */
    public final LazyValue url;

    /**
     * Runs before onCreate, so the providers only keep a reference to the activity here; the
     * values are read later through getValue.
     */
    public WebPageActivity() {
        LazyValue lazyValue = new LazyValue(new WebPageExtraProvider(this,0));
        this.title = lazyValue;
        lazyValue = new LazyValue(new WebPageExtraProvider(this,1));
        this.url = lazyValue;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached; setContentView attaches the root.
        View view = this.getLayoutInflater().inflate(R.layout.activity_web_page, null, false);
        // Holds the id being looked up, so the failure message names the first view that was not
        // found.
        int missingId = R.id.web_page_back;
        // Bind every required view; the first one missing aborts with its resource name.
        bindViews:
        {
            FrameLayout backButton = (FrameLayout) ViewBindings.findChildViewById(view, R.id.web_page_back);
            if (backButton == null) {
                break bindViews;
            }
            missingId = R.id.web_page_content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, R.id.web_page_content);
            if (content == null) {
                break bindViews;
            }
            missingId = R.id.web_page_error;
            TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.web_page_error);
            if (errorText == null) {
                break bindViews;
            }
            missingId = R.id.web_page_progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.web_page_progress);
            if (progress == null) {
                break bindViews;
            }
            // The layout's root must be a FrameLayout. The cast precedes the title lookup, so a
            // root of another type throws ClassCastException instead of the missing-view message.
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.web_page_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.web_page_title);
            if (titleText == null) {
                break bindViews;
            }
            missingId = R.id.web_page_top;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.web_page_top) == null) {
                break bindViews;
            }
            missingId = R.id.web_page_web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_page_web_view);
            if (webView == null) {
                break bindViews;
            }
            // root is passed twice, and the argument order must follow the constructor's
            // parameters.
            this.binding = new TooltipWindow(root, backButton, content, errorText, progress, root, titleText, webView);
            this.setContentView(root);
            TooltipWindow binding = this.binding;
            // Padding is read from the content view, but the listener is attached to the root
            // view.
            WindowInsetsCompatHelper.setOnApplyWindowInsetsListener(
                    (FrameLayout) binding.rootView, new PaddingInsetsListener(this, ((LinearLayout) binding.contentView).getPaddingStart(), ((LinearLayout) binding.contentView).getPaddingTop(), ((LinearLayout) binding.contentView).getPaddingEnd(), ((LinearLayout) binding.contentView).getPaddingBottom(), 4));
            // Registered with this activity as the lifecycle owner passed to addCallback.
            this.getBackPressDispatcher().addCallback(this, new BackPressCallback(5, this));
            binding = this.binding;
            ((FrameLayout) binding.backButton).setOnClickListener(new IndexedClickListener(11, this));
            binding = this.binding;
            ((ProgressBar) binding.progressView).setProgress(0);
            binding = this.binding;
            ((WebView) binding.webView).setBackgroundColor(Color.TRANSPARENT);
            binding = this.binding;
            ((WebView) binding.webView).setVerticalScrollBarEnabled(false);
            binding = this.binding;
            ((WebView) binding.webView).setHorizontalScrollBarEnabled(false);
            binding = this.binding;
            ((WebView) binding.webView).setOverScrollMode(View.OVER_SCROLL_NEVER);
            binding = this.binding;
            WebSettings settings = ((WebView) binding.webView).getSettings();
            // JavaScript runs, but DOM storage is off, and file and content URLs cannot be opened.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(false);
            // Fixes text zoom at 100 percent.
            settings.setTextZoom(100);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            // The https page cannot load http subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            // All zoom is off, including pinch and the on-screen controls.
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            binding = this.binding;
            ((WebView) binding.webView).setWebChromeClient(new WebPageChromeClient(this));
            binding = this.binding;
            ((WebView) binding.webView).setWebViewClient(new WebPageViewClient(this));
            // The title is read when this line runs, so the title bar is filled even when the URL
            // is rejected.
            binding = this.binding;
            ((TextView) binding.titleView).setText((String)this.title.getValue());
            // Only https pages are loaded; anything else shows the error view.
            String scheme = Uri.parse((String)this.url.getValue()).getScheme();
            if (Intrinsics.areEqual(scheme, "https")) {
                binding = this.binding;
                ((WebView) binding.webView).loadUrl((String)this.url.getValue());
            } else {
                // Only the visibility of views changes here; the WebView loads nothing.
                this.showError();
            }
            return;
        }
        // Reached only through a break from the lookup block.
        ErrorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Stops any load, drops the chrome client and swaps in a plain WebViewClient before destroy,
     * so later WebView callbacks do not reach WebPageChromeClient or WebPageViewClient. The view
     * is destroyed before super.onDestroy runs.
     */
    @Override
    public final void onDestroy() {
        TooltipWindow binding = this.binding;
        ((WebView) binding.webView).stopLoading();
        ((WebView) binding.webView).setWebChromeClient(null);
        ((WebView) binding.webView).setWebViewClient(new WebViewClient());
        ((WebView) binding.webView).destroy();
        super.onDestroy();
        // After this, any read of binding, including one in showError, throws
        // NullPointerException.
        this.binding = null;
    }

    /**
     * Replaces the page area with the error text. It is called from onCreate, reads binding
     * without a null check, and so needs onCreate to have bound the views and onDestroy not to
     * have run.
     */
    public final void showError() {
        TooltipWindow binding = this.binding;
        ((ProgressBar) binding.progressView).setVisibility(View.GONE);
        ((WebView) binding.webView).setVisibility(View.GONE);
        ((TextView) binding.errorView).setVisibility(View.VISIBLE);
    }
}
