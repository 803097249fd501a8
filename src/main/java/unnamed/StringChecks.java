package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string checks (kotlin.text) under the names this code calls. */
public final class StringChecks {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Trims, as the voice drafts are cleaned before they are shown. */
    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }
}
