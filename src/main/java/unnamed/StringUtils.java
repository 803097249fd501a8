package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (kotlin.text) under the names this code calls. */
public final class StringUtils {
    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean isNullOrBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }
}
