/*
 * Immutable update input for a supplement record, holding a time, a supplement name and a dose
 * text. Its value-based equals, hashCode and toString also report a completed flag fixed at true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SupplementRecordUpdateInput implements RecordUpdateInput {
    public final long occurredAt;
    public final String supplementName;
    public final String doseText;

    public SupplementRecordUpdateInput(long occurredAt, String supplementName, String doseText) {
        this.occurredAt = occurredAt;
        this.supplementName = supplementName;
        this.doseText = doseText;
    }

    @Override
    public final long getOccurredAt() {
        return occurredAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SupplementRecordUpdateInput) {
            SupplementRecordUpdateInput other = (SupplementRecordUpdateInput) o;
            // occurredAt compares by value and both strings through the null-safe areEqual, so two
            // null names match.
            if (occurredAt == other.occurredAt && Intrinsics.areEqual(supplementName, other.supplementName)
                    && Intrinsics.areEqual(doseText, other.doseText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((h(occurredAt)*31 + h(name))*31 + h(dose))*31 + 1231; with
        // occurredAt 0 and both strings null, the result is 1231.
        int result = Long.hashCode(occurredAt) * 31;
        result = (result + (supplementName == null ? 0 : supplementName.hashCode())) * 31;
        result = (result + (doseText != null ? doseText.hashCode() : 0)) * 31;
        // The completed flag is always true.
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        // completed is written as a literal; no field holds it.
        return "SupplementRecordUpdateInput(occurredAt=" + occurredAt + ", supplementName=" + supplementName
                + ", doseText=" + doseText + ", completed=true)";
    }
}
