package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the name the choice rows read. */
public final class tp {
    public static final List b = CollectionsKt.emptyList();
}
