package unnamed;

/**
 * Base of the singleton states: says whether the state is empty.
 */
public abstract class AbstractSingleton {
    public abstract boolean isEmpty();
}
