package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

/**
 * Helper for accessing features in {@link View}.
 */
public abstract class ViewPropertyCompat {

    public static ViewUtilsBase impl;
    public static final ViewProperty TRANSITION_ALPHA;

    static {
        // API 29 and later get ViewUtilsApi29; older versions get ViewUtilsBase. The choice is made once, at class
        // load.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsBase();
        }
        TRANSITION_ALPHA = new ViewProperty(Float.class, "translationAlpha", 5);
        new ViewProperty(Rect.class, "clipBounds", 6);
    }

    /**
     * Delegates to the implementation chosen in the static block.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }
}
