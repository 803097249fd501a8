package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(elements) and throwIndexOverflow under the names this code calls. */
public final class ef {
    public static <T> List<T> S(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void T() {
        CollectionsKt.throwIndexOverflow();
    }
}
