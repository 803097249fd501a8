package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's isBlank under the name HomeRenderer calls. */
public final class hm0 {
    public static boolean l0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
