package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.math.MathKt;

/** Kotlin helpers: a0 = roundToInt, o = closeFinally. */
public final class wk {
    public static int a0(float value) {
        return MathKt.roundToInt(value);
    }

    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
