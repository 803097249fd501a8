package unnamed;

import java.util.Arrays;

/**
 * DrawableManager's cache of one context's drawable states: values by long key, the keys kept
 * sorted in the first size slots. A value of DeletedSentinel.INSTANCE is a deleted entry.
 */
public final class ConstantStateCache {
    public long[] keys = new long[0];
    public Object[] values = new Object[0];
    public int size;
    public boolean dirty;

    public Object get(long key) {
        int index = ViewUtils.binarySearchLong(keys, size, key);
        return index < 0 || values[index] == DeletedSentinel.INSTANCE ? null : values[index];
    }

    public void put(long key, Object value) {
        int index = ViewUtils.binarySearchLong(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2 + 4);
            values = Arrays.copyOf(values, size * 2 + 4);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }
}
