package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/** The records list's weekday labels (Monday first) and time format. */
public final class RecordsFormats {
    public static final List weekdayLabels = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
}
