package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's array and index helpers under the names this code calls. */
public final class ArraysKt {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> arrayToList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
