package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality under the name the entity classes call. */
public final class nz {
    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
