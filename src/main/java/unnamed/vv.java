package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl) under the name the code uses. */
public abstract class vv extends FunctionReferenceImpl {
    public vv(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
