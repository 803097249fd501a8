package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The records list's failures: a missing view, and a list item of no known kind. */
public final class Errors {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
