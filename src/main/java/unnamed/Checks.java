package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality under the name the records list calls. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
