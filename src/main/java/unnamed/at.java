package unnamed;

/** Kotlin's exhaustive-when failure. */
public final class at {
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
