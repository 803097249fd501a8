package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality under the name this code calls. */
public final class RuntimeChecks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
