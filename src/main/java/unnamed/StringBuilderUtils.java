package unnamed;

/** A data class toString step: value, separator, value, next label. */
public final class StringBuilderUtils {
    public static void append(StringBuilder builder, Object first, String separator, Object second, String next) {
        DataClassHelpers.appendFields(builder, first, separator, second, next);
    }
}
