/*
 * An immutable update to a solid-food record, holding when it occurred, the food name and an
 * optional amount text, with value equality over all three fields. equals and hashCode use the
 * same three fields, so equal inputs hash alike. amountText may be null on either side, while
 * equals dereferences foodName directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SolidFoodRecordUpdateInput implements RecordUpdateInput {
    public final String foodName;
    public final String amountText;
    public final long occurredAt;

    public SolidFoodRecordUpdateInput(long occurredAt, String foodName, String amountText) {
        this.occurredAt = occurredAt;
        this.foodName = foodName;
        this.amountText = amountText;
    }

    @Override
    public final long getOccurredAt() {
        long value = this.occurredAt;
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SolidFoodRecordUpdateInput) {
                SolidFoodRecordUpdateInput mine = this;
                SolidFoodRecordUpdateInput theirs = (SolidFoodRecordUpdateInput) other;
                if (mine.occurredAt != theirs.occurredAt) {
                    return false;
                }
                // foodName is compared with equals on this object, so a null foodName here would
                // throw. amountText goes through a null-safe comparison.
                if (mine.foodName.equals(theirs.foodName)) {
                    if (Intrinsics.areEqual(mine.amountText, theirs.amountText)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.occurredAt;
        int result = CommonHelpers.hashStep(java.lang.Long.hashCode(value) * 31, 31, this.foodName);
        String amount = this.amountText;
        // A null amountText adds 0, and the final multiply by 31 then applies to the whole sum.
        if (amount != null) {
            result += amount.hashCode();
        } else {
            result += 0;
        }
        result *= 31;
        return result;
    }

    @Override
    public final String toString() {
        String str = "SolidFoodRecordUpdateInput(occurredAt=";
        StringBuilder sb = new StringBuilder(str);
        long value = this.occurredAt;
        sb.append(value);
        sb.append(", foodName=");
        String name = this.foodName;
        sb.append(name);
        sb.append(", amountText=");
        String amount = this.amountText;
        sb.append(amount);
        // "acceptance" is a fixed literal in the output; no field of this class backs it.
        sb.append(", acceptance=null");
        sb.append(')');
        return sb.toString();
    }
}
