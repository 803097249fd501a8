/*
 * Restricts a WebPageActivity's WebView to https navigation and sends failed loads of the top
 * document to the activity's error view.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvoria.WebPageActivity;

/**
 * Keeps the page on https: other schemes are not followed. A failed or HTTP-error load of the page
 * itself shows the error view.
 */
public final class WebPageViewClient extends WebViewClient {
    public final WebPageActivity activity;

    public WebPageViewClient(WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        // Returning true stops the WebView from loading the link. Only https returns false and
        // loads in place, so http, custom schemes and a link with no scheme are all dropped.
        return !"https".equals(url.getScheme());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors on images, scripts and other subresources are ignored. Only a failing top
        // document replaces the page, and only while the binding exists.
        if (request.isForMainFrame() && activity.binding != null) {
            activity.showError();
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        // HTTP error statuses follow the same rule as network errors.
        if (request.isForMainFrame() && activity.binding != null) {
            activity.showError();
        }
    }
}
