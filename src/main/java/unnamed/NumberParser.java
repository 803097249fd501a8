package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's toDoubleOrNull. */
public final class NumberParser {
    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
