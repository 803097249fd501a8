package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

/** A popup window's enter and exit transitions (platform PopupWindow, API 23). */
public final class PopupWindowCompat {
    public static void setEnterTransition(PopupWindow window, Transition transition) {
        window.setEnterTransition(transition);
    }

    public static void setExitTransition(PopupWindow window, Transition transition) {
        window.setExitTransition(transition);
    }
}
