/*
 * Adapts a platform insets listener to a ViewInsetsListener. Each platform callback is wrapped as
 * WindowInsetsCompat for the view it arrives on, and the listener's result is unwrapped back into
 * platform insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A platform insets listener that hands the insets on to a ViewInsetsListener. */
public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final ViewInsetsListener listener;

    public InsetsListenerWrapper(View view, ViewInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return listener.onApplyWindowInsets(v, androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets, v)).toWindowInsets();
    }
}
