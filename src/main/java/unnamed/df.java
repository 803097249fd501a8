package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin list helpers: e0 = take(count), Y = getOrNull(index). */
public final class df {
    public static <T> List<T> e0(int count, Iterable<? extends T> items) {
        return CollectionsKt.take(items, count);
    }

    public static <T> T Y(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
