/*
 * A serializable callable reference of arity 2, bound to a receiver and identified by its owner
 * class and name. Equality and hashing both use the receiver, owner, name, isTopLevel and flags,
 * and toString is rendered through Kotlin's lambda renderer.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Reflection;

public final class ReflectiveReference implements ArityHolder, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final boolean isTopLevel;
    public final int flags;

    public ReflectiveReference(Object receiver, Class owner, String name) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;

        // Every instance gets flags 2 and isTopLevel false, so equality in practice depends on the
        // receiver, owner and name.
        this.flags = 2;
        this.isTopLevel = false;
    }

    @Override
    public int getArity() {
        return 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ReflectiveReference)) return false;
        ReflectiveReference that = (ReflectiveReference) o;

        if (isTopLevel != that.isTopLevel) return false;
        if (flags != that.flags) return false;
        // The receiver is dereferenced directly in equals and hashCode, so it must be non-null.
        if (!receiver.equals(that.receiver)) return false;
        if (!owner.equals(that.owner)) return false;
        if (!name.equals(that.name)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = receiver.hashCode() * 31;
        // -934592106 is a fixed part of the hash folded in as a constant
        return ((HashCodes.combine(((owner.hashCode() + result) * 31 - 934592106) * 31, 31, name)
                + (isTopLevel ? 1231 : 1237)) * 31 + 2) * 31 + flags;
    }

    @Override
    public String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
