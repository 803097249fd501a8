package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** Kotlin's reflection factory, the same one as ToStringConfig.factory. */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = ToStringConfig.factory;
}
