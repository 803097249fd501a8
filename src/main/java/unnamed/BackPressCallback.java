package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.lorvoria.MainActivity;
import com.lorvoria.ProfileCreateActivity;
import com.lorvoria.ProfileEditActivity;
import com.lorvoria.WebPageActivity;

/** The screens' back handling, one kind per screen. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                // Main: back from another tab returns to Home; back on Home leaves.
                MainActivity activity = (MainActivity) target;
                if (activity.selectedTab != Tab.HOME) {
                    activity.switchTab(Tab.HOME);
                } else {
                    activity.finish();
                }
                return;
            }
            case 2:
                // Record sheet: its back action (DialogAction kind 1).
                ((Callback) target).invoke(null);
                return;
            case 3:
                ((ProfileCreateActivity) target).finish();
                return;
            case 4:
                ((ProfileEditActivity) target).confirmExit();
                return;
            case 5: {
                // Web page: back goes back in the page history before leaving.
                WebPageActivity activity = (WebPageActivity) target;
                WebView webView = (WebView) activity.binding.webView;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
                return;
            }
            default:
                return;
        }
    }
}
