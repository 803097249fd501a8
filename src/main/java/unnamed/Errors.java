package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Failures of the lists: a missing view, and a when with no matching branch (a list item or record of no known kind). */
public final class Errors {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
