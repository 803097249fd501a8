package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string checks (kotlin.text) that Java can't call by their own names. */
public final class StringChecks {
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
