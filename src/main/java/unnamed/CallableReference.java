package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements r00, Serializable {
    /**
     * Transient, so it is left out of serialization.
     */
    public transient r00 reflected;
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
     * isTopLevel picks the path. If set, owner is wrapped in a new t80 on every call; otherwise
     * the result comes from ToStringConfig.reflectClass.
     */
    public final ce d() {
        if (this.isTopLevel) {
            ToStringConfig.factory.getClass();
            return new t80(this.owner);
        }
        return ToStringConfig.reflectClass(this.owner);
    }

    public abstract r00 computeReflected();
}
