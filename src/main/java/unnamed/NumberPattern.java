package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A regular expression; find gives the first match in a text, or null. */
public final class NumberPattern {
    public final Pattern pattern;

    public NumberPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public static ConfigWrapper find(NumberPattern regex, CharSequence input) {
        Matcher matcher = regex.pattern.matcher(input);
        return matcher.find() ? new ConfigWrapper(matcher) : null;
    }
}
