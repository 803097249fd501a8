package unnamed;

/**
 * The state of a coroutine that has finished.
 */
public interface Finished {
}
