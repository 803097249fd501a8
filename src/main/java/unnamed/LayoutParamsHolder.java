package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The values of window insets (androidx WindowInsetsCompat) under the names this code calls. */
public final class LayoutParamsHolder {
    public final androidx.core.view.WindowInsetsCompat insets;

    public LayoutParamsHolder(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** The insets of the given type mask, e.g. the system bars. */
    public Insets getInsets(int typeMask) {
        androidx.core.graphics.Insets value = insets.getInsets(typeMask);
        return Insets.of(value.left, value.top, value.right, value.bottom);
    }

    public WindowInsets toWindowInsets() {
        return insets.toWindowInsets();
    }

    public static LayoutParamsHolder toWindowInsetsCompat(WindowInsets insets, View view) {
        return new LayoutParamsHolder(androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
