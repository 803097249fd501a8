package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Kotlin's text of a function object. */
public final class ReferenceRenderer {
    public static String render(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
