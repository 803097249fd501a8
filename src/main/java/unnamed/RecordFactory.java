package unnamed;

/**
 * Builds the voice examples' records. The mask marks the arguments left at their default (null);
 * the values passed are null there already. The form without a supplement name leaves it null.
 */
public final class RecordFactory {
    public static VoiceExampleRecord create(RecordType type, TimeModel time, Integer amountMl, String feedingType, String poopColor,
            String poopTexture, String solidFoodName, String solidFoodAmount, String supplementName,
            String supplementDose, Double heightCm, Double weightKg, int mask) {
        return new VoiceExampleRecord(type, time, amountMl, feedingType, poopColor, poopTexture, solidFoodName, solidFoodAmount,
                supplementName, supplementDose, heightCm, weightKg);
    }

    public static VoiceExampleRecord create(RecordType type, TimeModel time, Integer amountMl, String feedingType, String poopColor,
            String poopTexture, String solidFoodName, String solidFoodAmount, String supplementDose, Double heightCm,
            Double weightKg, int mask) {
        return create(type, time, amountMl, feedingType, poopColor, poopTexture, solidFoodName, solidFoodAmount, null,
                supplementDose, heightCm, weightKg, mask);
    }
}
