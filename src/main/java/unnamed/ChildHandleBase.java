package unnamed;

/**
 * A handle that a parent job holds for a child: the owner it belongs to, which is also its parent.
 */
public abstract class ChildHandleBase {
    public ParentHandle owner;

    public ParentHandle getOwner() {
        return owner;
    }

    public ParentHandle getParent() {
        return owner;
    }

    /** The handle keeps no registration of its own, so there is nothing to undo. */
    public void dispose() {
    }

    public abstract boolean isCancellable();

    public abstract void resumeWith(Throwable cause);
}
