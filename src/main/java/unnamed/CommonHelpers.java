package unnamed;

/** The hash step of a Kotlin data class hashCode: adds one field's hash, then multiplies. */
public final class CommonHelpers {
    public static int hashStep(int hash, int factor, Object field) {
        return (hash + field.hashCode()) * factor;
    }
}
