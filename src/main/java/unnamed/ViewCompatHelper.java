package unnamed;

import java.util.WeakHashMap;

/** A view map left from ViewCompat's setup; the detail screen reads it once and never uses it. */
public final class ViewCompatHelper {
    public static final WeakHashMap weakViewMap = new WeakHashMap();
}
