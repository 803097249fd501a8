package unnamed;

import kotlin.math.MathKt;

/** Kotlin's rounding under the name LaunchWaveBarsView calls. */
public final class LazyKt {
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
