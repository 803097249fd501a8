package unnamed;

/** A function bound to a receiver (a Kotlin receiver::name reference): the receiver, the function's owner and name. */
public abstract class FunctionReference {
    protected final Object receiver;
    public final Class owner;
    public final String name;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }
}
