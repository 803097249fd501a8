package unnamed;

/**
 * The helper through which a WaiterNode takes its owner thread.
 */
public final class AtomicHelper {
    public static final AtomicHelper INSTANCE = new AtomicHelper();

    public void putThread(WaiterNode waiter, Thread thread) {
        waiter.ownerThread = thread;
    }
}
