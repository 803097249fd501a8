package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** The drawable manager copy's colour filters: its default tint mode and its cached PorterDuff filters. */
public final class ColorFilterUtils {
    public static final PorterDuff.Mode defaultMode = DrawableManager.DEFAULT_TINT_MODE;

    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableManager.getColorFilter(color, mode);
    }
}
