package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend function of one argument, as Kotlin compiles it: the argument and the continuation.
 */
public interface SuspendOwner extends Function2<Object, Continuation, Object> {
}
