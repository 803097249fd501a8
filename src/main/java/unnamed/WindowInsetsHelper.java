package unnamed;

import android.view.Window;

/** Follows the window a sheet is shown in; only used for edge-to-edge sheets. */
public final class WindowInsetsHelper {
    public Window window;

    public void setWindow(Window window) {
        this.window = window;
    }
}
