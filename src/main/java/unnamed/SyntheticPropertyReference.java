/*
 * Property reference that reports itself as its own reflected form and cannot be invoked. invoke
 * first checks reflection support, which throws for synthetic Java properties or when nothing
 * replaces this object; otherwise it reaches throw null.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.CallableReference;

public class SyntheticPropertyReference extends PropertyReferenceBase implements ReflectedProperty, Callback {
    public SyntheticPropertyReference(Class jClass, String name, String signature, int n) {
        super(CallableReference.NO_RECEIVER, jClass, name, signature, n);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return this;
    }

    public final void ensureReflectionSupported() {
        if (!syntheticJavaProperty) {
            ReflectedCallable reflected = compute();
            // compute returning this same object means no reflection implementation supplied a
            // replacement, so the error is raised; otherwise the check repeats on the reflected
            // property.
            if (reflected == this) 
                throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            ((SyntheticPropertyReference)(ReflectedProperty)reflected).ensureReflectionSupported();
            return;
        }
        Assertions.throwUnsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override
    public final Object invoke(Object object) {
        this.ensureReflectionSupported();
        throw null;
    }
}
