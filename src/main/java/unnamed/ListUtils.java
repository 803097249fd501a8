package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array filters under the names this code calls. */
public final class ListUtils {
    public static <T> List<T> filterNotNull(T[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
