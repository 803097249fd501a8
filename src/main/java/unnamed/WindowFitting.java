package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** androidx WindowCompat.setDecorFitsSystemWindows. */
public final class WindowFitting {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
