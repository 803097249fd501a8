package unnamed;

import android.view.WindowInsets;

/** Window insets over the platform's WindowInsets, kept with the insets they belong to. */
public class WindowInsetsBase {
    public final LayoutParamsHolder host;
    public final WindowInsets platformInsets;

    public WindowInsetsBase(LayoutParamsHolder host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }
}
