package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.appcompat.widget.AppCompatDrawableManager;

/** AppCompat's colour filters: the default tint mode and its cached PorterDuff filters. */
public final class ColorFilterUtils {
    public static final PorterDuff.Mode defaultMode = PorterDuff.Mode.SRC_IN;

    public static PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return AppCompatDrawableManager.getPorterDuffColorFilter(color, mode);
    }
}
