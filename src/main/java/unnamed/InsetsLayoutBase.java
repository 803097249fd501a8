package unnamed;

import android.view.WindowInsets;

/**
 * A window insets builder over the platform's WindowInsets.Builder (API 30): layout is the
 * platform builder, started from the given insets or empty.
 */
public abstract class InsetsLayoutBase {
    public final WindowInsets.Builder layout;

    public InsetsLayoutBase() {
        this.layout = new WindowInsets.Builder();
    }

    public InsetsLayoutBase(LayoutParamsHolder insets) {
        WindowInsets platformInsets = insets.toWindowInsets();
        this.layout = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    /** Sets the insets of the given inset types. */
    public abstract void applyInsets(int typeMask, Insets insets);
}
