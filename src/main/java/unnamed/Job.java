package unnamed;

/**
 * The child that a SuspendCancellable completes when its owner is done.
 */
public interface Job {
    void completeWith(ParentHandle owner);
}
