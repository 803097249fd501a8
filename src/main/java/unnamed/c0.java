package unnamed;

/**
 * The helper through which a WaiterNode takes its owner thread (g.E).
 */
public final class c0 {
    public static final c0 g = new c0();

    public void E(WaiterNode waiter, Thread thread) {
        waiter.ownerThread = thread;
    }
}
