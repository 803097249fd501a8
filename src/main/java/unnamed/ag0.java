package unnamed;

/** A mutable slot a collector writes into (kotlin.jvm.internal.Ref.ObjectRef). */
public final class ag0 {
    public Object b;
}
