package unnamed;

import android.graphics.PorterDuffColorFilter;
import android.util.LruCache;

/** DrawableManager's cache of colour filters, keyed by colour and mode. */
public final class ColorFilterCache extends LruCache<Integer, PorterDuffColorFilter> {
    public ColorFilterCache(int maxSize) {
        super(maxSize);
    }
}
