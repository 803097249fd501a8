/*
 * A plain immutable holder: the constructor stores its twelve arguments, in order, in the matching
 * final fields and checks none of them.
 */
package unnamed;

/** One record that a voice example sentence describes; fields its type does not use are null. */
public final class VoiceExampleRecord {
    public final RecordType type;
    public final TimeModel time;
    /**
     * Boxed, so null can stand for a record with no amount.
     */
    public final Integer amountMl;
    public final String feedingType;
    public final String poopColor;
    public final String poopTexture;
    public final String solidFoodName;
    public final String solidFoodAmount;
    public final String supplementName;
    public final String supplementDose;
    /**
     * Nullable like amountMl, so a record of another type leaves both of these null.
     */
    public final Double heightCm;
    public final Double weightKg;

    /**
     * The arguments are positional. Swapping two of the String parameters, such as poopColor and
     * poopTexture, still compiles but fills the wrong fields.
     */
    public VoiceExampleRecord(RecordType type, TimeModel time, Integer amountMl, String feedingType, String poopColor,
            String poopTexture, String solidFoodName, String solidFoodAmount, String supplementName,
            String supplementDose, Double heightCm, Double weightKg) {
        this.type = type;
        this.time = time;
        this.amountMl = amountMl;
        this.feedingType = feedingType;
        this.poopColor = poopColor;
        this.poopTexture = poopTexture;
        this.solidFoodName = solidFoodName;
        this.solidFoodAmount = solidFoodAmount;
        this.supplementName = supplementName;
        this.supplementDose = supplementDose;
        this.heightCm = heightCm;
        this.weightKg = weightKg;
    }
}
