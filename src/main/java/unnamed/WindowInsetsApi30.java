/*
 * Subclass of the window-insets base that passes its holder and insets straight through and adds
 * no behavior.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsBase {
    public WindowInsetsApi30(LayoutParamsHolder layoutParamsHolder, WindowInsets windowInsets) {
        super(layoutParamsHolder, windowInsets);
    }
}
