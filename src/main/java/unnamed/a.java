package unnamed;

/** Kotlin's error(message) under the name the suspend lambdas call. */
public final class a {
    public static void i(String message) {
        throw new IllegalStateException(message);
    }
}
