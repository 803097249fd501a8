package unnamed;

import com.lorvoria.RecordDetailActivity;

import java.time.format.DateTimeFormatter;
import java.util.List;

/** The records list's weekday labels (Monday first) and time format: the home screen's and the record detail's. */
public final class RecordsFormats {
    public static final List weekdayLabels = HomeFragment.WEEKDAY_LABELS;
    public static final DateTimeFormatter timeFormatter = RecordDetailActivity.TIME_FORMATTER;
}
