/*
 * Child handle for a Job. childCancelled defers to the owner's isCancelledBy, and resumeWith
 * ignores its throwable and completes the held job with the owner.
 */
package unnamed;

public final class SuspendCancellable extends ChildHandleBase implements ChildJob {
    public final Job continuation;

    public SuspendCancellable(Job job) {
        this.continuation = job;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getOwner().isCancelledBy(th);
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void resumeWith(Throwable th) {
        this.continuation.completeWith(getOwner());
    }
}
