package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** A function object with its arity (Kotlin's FunctionBase). */
public interface ArityHolder extends FunctionBase {
}
