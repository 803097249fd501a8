package unnamed;

/**
 * The runtime failure thrown where Kotlin expects no value (a collect that never returns) or a
 * fragment cannot be instantiated.
 */
public class tf extends RuntimeException {
    public tf() {
        super();
    }

    public tf(String message, Throwable cause) {
        super(message, cause);
    }
}
