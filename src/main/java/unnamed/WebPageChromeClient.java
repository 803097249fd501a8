/*
 * Keeps the activity's progress bar in step with the WebView's load percentage, and hides the bar
 * once loading completes.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lorvoria.WebPageActivity;

/** Shows the page's load progress; the bar goes away at 100. */
public final class WebPageChromeClient extends WebChromeClient {
    public final WebPageActivity activity;

    public WebPageChromeClient(WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Without a binding there is no bar to update, so the callback does nothing.
        if (activity.binding == null) return;
        ProgressBar progress = (ProgressBar) activity.binding.progressView;
        progress.setProgress(newProgress);
        // A value of 100 or more hides the bar, and any later lower value shows it again.
        progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
