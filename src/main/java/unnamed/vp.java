package unnamed;

import java.util.Collections;
import java.util.Set;

/** Kotlin's empty set. */
public final class vp {
    public static final Set b = Collections.emptySet();
}
