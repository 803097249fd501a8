/*
 * Holds a tooltip popup's views and window settings. Two more constructors reuse it as a plain
 * holder of a web page screen's views and of a home screen's section bindings. The Context
 * constructor inflates the tooltip layout and sets up WindowManager.LayoutParams for a
 * translucent, wrap-content sub-panel that takes neither focus nor touches. The other constructors
 * store their arguments into the same Object-typed fields, so what a field holds depends on which
 * constructor built the object, and readers must cast to that type.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvoria.R;
import com.lorvoria.widget.VoiceInputButtonView;

public final class TooltipWindow {

  public final View view;
  public final Object message;

  /**
   * Typed Object because each constructor stores a different kind of value here: a Context, a
   * FrameLayout or a header binding.
   */
  public final Object context;
  public final Object layoutParams;
  public final Object anchorRect;
  public final Object windowLocation;
  public final Object anchorLocation;

  /** The web page screen's views, set by the web page constructor. */
  public Object rootView;
  public Object backButton;
  public Object contentView;
  public Object errorView;
  public Object progressView;
  public Object titleView;
  public Object webView;

  public TooltipWindow(Context context) {
    // The params, the rect and two int[2] location buffers are allocated for tooltip placement,
    // but only the params are configured here.
    layoutParams = new WindowManager.LayoutParams();
    anchorRect = new Rect();
    windowLocation = new int[2];
    anchorLocation = new int[2];
    this.context = context;
    view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
    // Inflated with a null parent, so the view has no layout params until it is added to a window.
    message = (TextView) view.findViewById(R.id.message);

    // Configure window parameters.
    ((WindowManager.LayoutParams) layoutParams).setTitle(TooltipWindow.class.getSimpleName());
    ((WindowManager.LayoutParams) layoutParams).packageName = context.getPackageName();
    ((WindowManager.LayoutParams) layoutParams).type =
        WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
    ((WindowManager.LayoutParams) layoutParams).width = WindowManager.LayoutParams.WRAP_CONTENT;
    ((WindowManager.LayoutParams) layoutParams).height = WindowManager.LayoutParams.WRAP_CONTENT;
    ((WindowManager.LayoutParams) layoutParams).format = PixelFormat.TRANSLUCENT;
    ((WindowManager.LayoutParams) layoutParams).windowAnimations =
        R.style.Animation_AppCompat_Tooltip;
    ((WindowManager.LayoutParams) layoutParams).flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
  }

  public TooltipWindow(FrameLayout rootLayout, FrameLayout frameLayout, LinearLayout linearLayout,
      TextView textView, ProgressBar progressBar, FrameLayout otherFrameLayout,
      TextView secondTextView, WebView webView) {
    // Web page constructor. Each view is stored both in a tooltip-named field and in its web page
    // field; for example, the WebView lands in both anchorLocation and webView.
    this.context = frameLayout;
    this.view = linearLayout;
    this.message = textView;
    this.layoutParams = progressBar;
    this.anchorRect = otherFrameLayout;
    this.windowLocation = secondTextView;
    this.anchorLocation = webView;
    this.rootView = rootLayout;
    this.backButton = frameLayout;
    this.contentView = linearLayout;
    this.errorView = textView;
    this.progressView = progressBar;
    this.titleView = secondTextView;
    this.webView = webView;
  }

  public TooltipWindow(HeaderSectionBinding header, StatusSectionBinding status,
      ListSectionBinding list, ActionSectionBinding actions, ScrollView scrollView,
      View contentView, VoiceInputButtonView voiceButton) {
    // Home screen constructor. Bindings and views go only into the tooltip-named fields, and the
    // web page fields stay null.
    this.context = header;
    this.message = status;
    this.layoutParams = list;
    this.anchorRect = actions;
    this.windowLocation = scrollView;
    this.view = contentView;
    this.anchorLocation = voiceButton;
  }
}
