package unnamed;

/**
 * The state of a coroutine that is finishing, possibly because it was cancelled.
 */
public interface Cancelling {
    boolean isCancelling();
}
