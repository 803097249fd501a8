package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

/**
 * Helper for accessing features in {@link View}.
 */
public abstract class ViewPropertyCompat {

    public static gv0 impl;
    public static final xc TRANSLATION_ALPHA;

    static {
        // API 29 and later get hv0; older versions get gv0. The choice is made once, at class
        // load.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new hv0();
        } else {
            impl = new gv0();
        }
        TRANSLATION_ALPHA = new xc(Float.class, "translationAlpha", 5);
        new xc(Rect.class, "clipBounds", 6);
    }

    /**
     * Delegates to the implementation chosen in the static block.
     */
    public static void setClipBounds(View view, int left, int top, int right, int bottom) {
        impl.u(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, int alpha) {
        impl.v(view, alpha);
    }
}
