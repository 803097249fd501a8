package unnamed;

/** The failure thrown where a fragment cannot be instantiated. */
public class FragmentInstantiationException extends RuntimeException {
    public FragmentInstantiationException(String message, Throwable cause) {
        super(message, cause);
    }
}
