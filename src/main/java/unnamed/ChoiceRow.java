/*
 * Holds one choice row as an immutable value: a label, a list of options, an optional selected
 * string and optional field text. The constructor fills defaults from a bit mask. equals, hashCode
 * and toString cover all four fields, so two rows with the same contents compare and hash alike.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceRow {
    public final String fieldText;

    public final List options;

    public final String selected;

    public final String label;

    /**
     * Bits of defaults select fallbacks: 2 uses EmptyList.INSTANCE for options, 4 nulls selected, and 8 nulls
     * fieldText. label is never defaulted. Note that str2 becomes selected and str3 becomes
     * fieldText.
     */
    public ChoiceRow(String str, List list, String str2, String str3, int defaults) {
        if ((defaults & 2) != 0) {
            list = EmptyList.INSTANCE;
        }
        // Null check on the options list: if bit 2 is clear and a null list was passed, this
        // throws NullPointerException before any field is set.
        list.getClass();
        if ((defaults & 4) != 0) {
            str2 = null;
        }
        if ((defaults & 8) != 0) {
            str3 = null;
        }
        this.label = str;
        this.options = list;
        this.selected = str2;
        this.fieldText = str3;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChoiceRow) {
                ChoiceRow choiceRow = (ChoiceRow) obj;
                // label and options are dereferenced directly because they are never null after
                // construction. selected and fieldText may be null, so they go through areEqual.
                if (this.label.equals(choiceRow.label) && this.options.equals(choiceRow.options) && Intrinsics.areEqual(this.selected, choiceRow.selected) && Intrinsics.areEqual(this.fieldText, choiceRow.fieldText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int labelHash = this.label.hashCode();
        int optionsHash = this.options.hashCode();
        String selected = this.selected;
        String fieldText = this.fieldText;
        // Combines the four hashes with factor 31, counting a null as 0. With selected and
        // fieldText both null the result is (labelHash * 31 + optionsHash) * 31 * 31. Overflow
        // wraps silently.
        return (fieldText == null ? 0 : fieldText.hashCode()) + (((((labelHash * 31 + optionsHash) * 31) + (selected == null ? 0 : selected.hashCode())) * 31));
    }

    public final String toString() {
        return "ChoiceRow(label=" + this.label + ", options=" + this.options + ", selected=" + this.selected + ", fieldText=" + this.fieldText + ")";
    }
}
