package unnamed;

/** One step of a data-class hash: (hash + text's hash) * multiplier. */
public final class HashCodes {
    public static int combine(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }
}
