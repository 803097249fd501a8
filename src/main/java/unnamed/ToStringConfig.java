package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** Kotlin's class references under the name the record detail calls. */
public final class ToStringConfig {
    /** Kotlin's reflection factory, as kotlin.jvm.internal.Reflection holds it. */
    public static final ReflectionFactory factory = new ReflectionFactory();

    /** The declaration container of a class member: the class itself. */
    public static ce reflectClass(Class javaClass) {
        KClass kotlinClass = factory.getOrCreateKotlinClass(javaClass);
        return kotlinClass::getMembers;
    }

    public static KClass kotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
