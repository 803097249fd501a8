/*
 * One shared, immutable empty list that callers reuse instead of allocating.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's empty list. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();
}
