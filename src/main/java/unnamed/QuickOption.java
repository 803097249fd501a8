package unnamed;

/** A quick option under a sheet field: its label, the value it puts in the field, and whether it is "other" (free input). */
public final class QuickOption {
    public final String label;
    public final String value;
    public final boolean isOther;

    public QuickOption(String label, String value, boolean isOther) {
        this.label = label;
        this.value = value;
        this.isOther = isOther;
    }
}
