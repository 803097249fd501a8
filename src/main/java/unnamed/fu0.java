package unnamed;

import java.util.WeakHashMap;

/** A map the screens read once and never use (left from ViewCompat's set-up). */
public final class fu0 {
    public static final WeakHashMap a = new WeakHashMap();
}
