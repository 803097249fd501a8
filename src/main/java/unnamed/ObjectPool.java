/*
 * Fixed-capacity stack of reusable objects. obtain pops the most recently stored item, or returns
 * null when the pool is empty. recycle and release push at index size until the array is full.
 * release also scans the stored items and refuses an object already present by identity, while
 * recycle does not check for duplicates.
 */
package unnamed;

public class ObjectPool {

    public int size;
    public final Object[] pool;

    public ObjectPool(int i) {
        // A zero or negative capacity would give a pool that can hold nothing, so it is rejected.
        if (i <= 0) {
            ErrorThrower.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[i];
    }

    public Object obtain() {
        int count = this.size;
        if (count > 0) {
            Object[] items = this.pool;
            int last = count - 1;
            Object obj = items[last];
            obj.getClass();
            // Clears the vacated slot so the pool no longer refers to the object it hands out.
            items[last] = null;
            this.size--;
            return obj;
        }
        return null;
    }

    public void recycle(Recyclable recyclable) {
        Object[] items = this.pool;
        int count = this.size;
        if (count < items.length) {
            items[count] = recyclable;
            this.size = count + 1;
        }
    }

    public boolean release(Object obj) {
        obj.getClass();
        int count = this.size;
        int index = 0;
        while (true) {
            Object[] items = this.pool;
            if (index >= count) {
                if (count >= items.length) {
                    return false;
                }
                items[count] = obj;
                this.size = count + 1;
                return true;
            }
            if (items[index] == obj) {
                Assertions.fail("Already in the pool!");
                return false;
            }
            index++;
        }
    }

    public ObjectPool() {
        Object[] items = new Object[256];
        this.pool = items;
    }
}
