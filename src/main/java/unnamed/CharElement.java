/*
 * Forwards to Kotlin's trim, dropping whitespace at both ends of the text.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trim(CharSequence). */
public final class CharElement {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
