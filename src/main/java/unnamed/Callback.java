package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function under the name this code implements. */
public interface Callback extends Function1<Object, Object> {
}
