package unnamed;

import java.util.Arrays;

/** DrawableManager's tint lists of one context, by resource id, the keys kept sorted in the first size slots. */
public final class TintListSparseArray {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;

    public void put(int key, Object value) {
        int index = ViewUtils.binarySearchInt(size, key, keys);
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
