/*
 * Throws Kotlin-style state and unsupported-operation errors; each method always throws, so none
 * returns normally.
 */
package unnamed;

/** Kotlin's error(message). */
public final class Assertions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
