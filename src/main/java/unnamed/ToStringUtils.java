package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Kotlin's text of a lambda. */
public final class ToStringUtils {
    public static String describe(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
