package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * AppCompat's drawable fix: on API 29 and 30 a ColorStateListDrawable does not pick up its state
 * until the state changes, so it is changed once and set back.
 */
public final class DrawableUtils {
    public static void fixDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 31
                && "android.graphics.drawable.ColorStateListDrawable".equals(drawable.getClass().getName())) {
            int[] state = drawable.getState();
            drawable.setState(state == null || state.length == 0 ? new int[]{android.R.attr.state_checked} : new int[0]);
            drawable.setState(state);
        }
    }
}
