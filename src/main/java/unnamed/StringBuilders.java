package unnamed;

/** The string building of a Kotlin data class toString, split as this code calls it; a protobuf syntax code. */
public final class StringBuilders {
    public static StringBuilder start(String prefix, Object first, String separator, Object second, String last) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(last);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String formatRange(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** A protobuf message's syntax as its schema builders switch on it: the code as given. */
    public static int syntaxCode(int syntax) {
        return syntax;
    }
}
