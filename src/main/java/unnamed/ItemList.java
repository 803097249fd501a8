/*
 * Presents an array as a read-only list whose get and size read the array directly. A bad index
 * surfaces as ArrayIndexOutOfBoundsException, and add or set throw UnsupportedOperationException
 * from AbstractList.
 */
package unnamed;

import java.util.AbstractList;

/** An array seen as a fixed-size list (Kotlin's listOf(vararg) backing). */
public final class ItemList extends AbstractList<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public ItemList(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public final Object get(int index) {
        return this.values[index];
    }

    @Override
    public final int size() {
        return this.values.length;
    }
}
