/*
 * Forwards a pointer-capture change to a window callback, passing the flag through unchanged.
 */
package unnamed;

import android.view.Window;

public abstract class PointerCaptureUtil {
    public static void notifyPointerCaptureChanged(Window.Callback callback, boolean z) {
        callback.onPointerCaptureChanged(z);
    }
}
