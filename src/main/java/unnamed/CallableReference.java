/*
 * Base for Kotlin callable references that keeps the receiver, owner class, name and signature
 * given at construction. getOwner resolves the owner through Kotlin Reflection, and subclasses
 * build the reflected KCallable in computeReflected.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Transient, so it is not serialized and reads back as null after deserialization.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object obj, Class cls, String str, String str2, boolean z) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        this.isTopLevel = z;
    }

    /**
     * isTopLevel picks the path: the package of a top-level callable, otherwise its class.
     */
    public final KDeclarationContainer getOwner() {
        if (this.isTopLevel) {
            return Reflection.getOrCreateKotlinPackage(this.owner);
        }
        return Reflection.getOrCreateKotlinClass(this.owner);
    }

    public abstract KCallable computeReflected();
}
