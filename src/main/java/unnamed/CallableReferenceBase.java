package unnamed;

import kotlin.jvm.internal.CallableReference;

/** The receiver value of an unbound callable reference (Kotlin's CallableReference.NO_RECEIVER). */
public final class CallableReferenceBase {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;
}
