package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(elements) under the name this code calls. */
public final class h7 {
    public static <T> List<T> h0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
