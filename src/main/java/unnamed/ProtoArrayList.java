/*
 * Array-backed random-access list that can be frozen: each overridden mutator first calls
 * ensureMutable, which throws UnsupportedOperationException when isMutable is false. size counts
 * the live elements at the front of array, which may have spare capacity, and appends grow it to
 * count*3/2+1. The shared EMPTY instance is immutable, and mutableCopyWithCapacity yields a
 * mutable copy with a chosen capacity. modCount rises on each add, remove and set, so AbstractList
 * iterators can detect concurrent modification.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoArrayList extends AbstractList<Object> implements RandomAccess, ProtoList {
    /**
     * Shared zero-length immutable instance; any overridden mutation on it throws.
     */
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new Object[0], 0, false);
    public Object[] array;
    public boolean isMutable;
    public int size;

    public ProtoArrayList(Object[] array, int size, boolean isMutable) {
        this.isMutable = isMutable;
        this.array = array;
        this.size = size;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + this.size);
        }
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Inserting at index size is allowed as an append, so the bound is i > size rather than
        // checkIndex's i >= size.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + this.size);
        }
        Object[] items = this.array;
        int length = items.length;
        int count = this.size;
        if (count < length) {
            System.arraycopy(items, i, items, i + 1, count - i);
        } else {
            // Grows to count*3/2+1, so a full array of 10 becomes 16, and the +1 lets a
            // zero-length array grow to 1. The two copies leave slot i free for the new element.
            Object[] grown = new Object[((count * 3) / 2) + 1];
            System.arraycopy(items, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection<? extends Object> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final ProtoArrayList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element; for example, size 5 with i = 3 throws.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList(Arrays.copyOf(this.array, i), this.size, true);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess use AbstractList's iterator-based comparison; indexed lists
        // are compared element by element with get.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int count = this.size;
        if (count != list.size()) {
            return false;
        }
        for (int index = 0; index < count; index++) {
            // Elements are compared with their own equals, so a null element at that index throws
            // NullPointerException.
            if (!get(index).equals(list.get(index))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        // Same 31-based formula as List.hashCode, so an equal list of another type hashes alike,
        // provided no element is null.
        int result = 1;
        for (int index = 0; index < this.size; index++) {
            result = (result * 31) + get(index).hashCode();
        }
        return result;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] items = this.array;
        Object obj = items[i];
        int count = this.size;
        // Removing the last element needs no shift; otherwise the tail after i moves left by one
        // slot.
        if (i < count - 1) {
            System.arraycopy(items, i + 1, items, i, (count - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] items = this.array;
        Object previous = items[i];
        items[i] = obj;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean addAll(int i, Collection<? extends Object> collection) {
        ensureMutable();
        return super.addAll(i, collection);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int count = this.size;
        Object[] items = this.array;
        if (count == items.length) {
            // Same 3/2+1 growth as insertion at an index; for example, a full capacity of 4 grows
            // to 7.
            this.array = Arrays.copyOf(items, ((count * 3) / 2) + 1);
        }
        Object[] current = this.array;
        int index = this.size;
        this.size = index + 1;
        current[index] = obj;
        this.modCount++;
        return true;
    }
}
