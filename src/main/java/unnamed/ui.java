package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Coroutine intrinsics: the marker a suspending call returns when it suspends. */
public final class ui {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
