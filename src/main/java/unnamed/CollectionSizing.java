package unnamed;

import java.util.Collection;

/** The initial capacity for a list mapped from a collection (Kotlin's collectionSizeOrDefault(10)). */
public final class CollectionSizing {
    public static int sizeHint(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int sizeOrDefault(Iterable items) {
        return sizeHint(items);
    }
}
