/*
 * Immutable bundle of the values a record sheet can carry: feeding amount and type, poop colour
 * and texture, solid food, supplement, height, weight and occurrence time. equals, hashCode and
 * toString cover all eleven fields in declaration order. Any field may be null except
 * occurredAtMillis, which equals and hashCode dereference directly and so must be non-null for
 * them to work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecordSheetValues {
    public final Integer amountMl;
    public final String feedingType;
    public final String poopColor;
    public final String poopTexture;
    public final String solidFoodName;
    public final String solidFoodAmountText;
    public final String supplementName;
    public final String supplementDoseText;
    public final Double heightCm;
    public final Double weightKg;
    public final Long occurredAtMillis;

    public RecordSheetValues(Integer amountMl, String feedingType, String poopColor, String poopTexture, String solidFoodName, String solidFoodAmountText, String supplementName, String supplementDoseText, Double heightCm, Double weightKg, Long occurredAtMillis) {
        this.amountMl = amountMl;
        this.feedingType = feedingType;
        this.poopColor = poopColor;
        this.poopTexture = poopTexture;
        this.solidFoodName = solidFoodName;
        this.solidFoodAmountText = solidFoodAmountText;
        this.supplementName = supplementName;
        this.supplementDoseText = supplementDoseText;
        this.heightCm = heightCm;
        this.weightKg = weightKg;
        this.occurredAtMillis = occurredAtMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordSheetValues)) {
            return false;
        }
        RecordSheetValues recordSheetValues = (RecordSheetValues) obj;
        // Intrinsics.areEqual treats two nulls as equal, so fields unset on both sides match. The
        // Double fields compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.amountMl, recordSheetValues.amountMl) && Intrinsics.areEqual(this.feedingType, recordSheetValues.feedingType) && Intrinsics.areEqual(this.poopColor, recordSheetValues.poopColor) && Intrinsics.areEqual(this.poopTexture, recordSheetValues.poopTexture) && Intrinsics.areEqual(this.solidFoodName, recordSheetValues.solidFoodName) && Intrinsics.areEqual(this.solidFoodAmountText, recordSheetValues.solidFoodAmountText) && Intrinsics.areEqual(this.supplementName, recordSheetValues.supplementName) && Intrinsics.areEqual(this.supplementDoseText, recordSheetValues.supplementDoseText) && Intrinsics.areEqual(this.heightCm, recordSheetValues.heightCm) && Intrinsics.areEqual(this.weightKg, recordSheetValues.weightKg) && this.occurredAtMillis.equals(recordSheetValues.occurredAtMillis);
    }

    public final int hashCode() {
        Integer amount = this.amountMl;
        // A 31-multiplier fold in which each null field adds 0; for example, with only amountMl =
        // 5 and occurredAtMillis = 0 set, the result is 5 * 31^10 wrapped to int.
        int amountHash = (amount == null ? 0 : amount.hashCode()) * 31;
        String feeding = this.feedingType;
        int feedingHash = (amountHash + (feeding == null ? 0 : feeding.hashCode())) * 31;
        String color = this.poopColor;
        int colorHash = (feedingHash + (color == null ? 0 : color.hashCode())) * 31;
        String texture = this.poopTexture;
        int textureHash = (colorHash + (texture == null ? 0 : texture.hashCode())) * 31;
        String foodName = this.solidFoodName;
        int foodNameHash = (textureHash + (foodName == null ? 0 : foodName.hashCode())) * 31;
        String foodAmount = this.solidFoodAmountText;
        int foodAmountHash = (foodNameHash + (foodAmount == null ? 0 : foodAmount.hashCode())) * 31;
        String supplement = this.supplementName;
        int supplementHash = (foodAmountHash + (supplement == null ? 0 : supplement.hashCode())) * 31;
        String dose = this.supplementDoseText;
        int doseHash = (supplementHash + (dose == null ? 0 : dose.hashCode())) * 31;
        Double height = this.heightCm;
        int heightHash = (doseHash + (height == null ? 0 : height.hashCode())) * 31;
        Double weight = this.weightKg;
        // occurredAtMillis is added last without a null check, matching its direct use in equals.
        return this.occurredAtMillis.hashCode() + ((heightHash + (weight != null ? weight.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Fields appended with sb.append print the text null when unset.
        StringBuilder sb = new StringBuilder("RecordSheetValues(amountMl=");
        sb.append(this.amountMl);
        sb.append(", feedingType=");
        sb.append(this.feedingType);
        sb.append(", poopColor=");
        StringBuilderUtils.append(sb, this.poopColor, ", poopTexture=", this.poopTexture, ", solidFoodName=");
        StringBuilderUtils.append(sb, this.solidFoodName, ", solidFoodAmountText=", this.solidFoodAmountText, ", supplementName=");
        StringBuilderUtils.append(sb, this.supplementName, ", supplementDoseText=", this.supplementDoseText, ", heightCm=");
        sb.append(this.heightCm);
        sb.append(", weightKg=");
        sb.append(this.weightKg);
        sb.append(", occurredAtMillis=");
        sb.append(this.occurredAtMillis);
        sb.append(")");
        return sb.toString();
    }
}
