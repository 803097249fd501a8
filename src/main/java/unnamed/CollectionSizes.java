package unnamed;

import java.util.Collection;

/** The size a list built from an iterable starts with: the collection's size, else 10. */
public final class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
