package unnamed;

import java.io.Closeable;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

import kotlin.io.CloseableKt;
import kotlin.math.MathKt;

/** Kotlin helpers: a0 = roundToInt, o = closeFinally; Gson's type helpers: l = canonicalize, u = equals, f0 = typeToString. */
public final class wk {
    public static int a0(float value) {
        return MathKt.roundToInt(value);
    }

    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Type l(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static boolean u(Type first, Type second) {
        return $Gson$Types.equals(first, second);
    }

    public static String f0(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
