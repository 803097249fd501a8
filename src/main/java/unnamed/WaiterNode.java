package unnamed;

public final class WaiterNode {

  /**
   * Shared node built by the int constructor, so it never has an owner thread.
   */
  public static final WaiterNode SENTINEL = new WaiterNode(0);
  public volatile Thread ownerThread;
  public volatile WaiterNode next;

  // Registers the current thread as this node's owner.
  public WaiterNode() {
    AtomicHelper.INSTANCE.putThread(this, Thread.currentThread());
  }

  // Creates a node without an owner thread.
  public WaiterNode(int i) {}
}
