package unnamed;

import android.content.Context;

/** A theme attribute's colour, and its disabled form (AppCompat's ThemeUtils). */
public final class ThemeUtils {
    public static int getThemeColor(Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int getThemeColorFallback(Context context, int attr) {
        return androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }
}
