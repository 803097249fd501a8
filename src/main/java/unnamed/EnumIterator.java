package unnamed;

import java.util.Iterator;
import java.util.List;

/** Iterates a list from its start; kind is the merged lambda's index and changes nothing. */
public final class EnumIterator implements Iterator<Object> {
    public final Iterator<?> iterator;

    public EnumIterator(int kind, List<?> list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
