package unnamed;

/** An object that ObjectPool.recycle takes back into the pool. */
public interface Recyclable {
}
