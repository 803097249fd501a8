package unnamed;

import kotlin.reflect.KClass;

/** Kotlin's class reflection under the name the generated database code calls. */
public final class Reflection {
    public static KClass<?> kClassOf(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
