package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.jvm.functions.Function1;

/**
 * Room's column lookups by name, under the names the DAO statement code calls, and the screens'
 * date picker.
 */
public final class PickerDialogs {
    /** Shows a date picker at isoDate (today when null) and hands the picked day on as yyyy-MM-dd. */
    public static DatePickerDialog pickDate(Context context, String isoDate, Function1 onPicked) {
        LocalDate shown = isoDate == null ? LocalDate.now() : LocalDate.parse(isoDate);
        DatePickerDialog dialog = new DatePickerDialog(context,
                (picker, year, month, day) -> onPicked.invoke(LocalDate.of(year, month + 1, day).toString()),
                shown.getYear(), shown.getMonthValue() - 1, shown.getDayOfMonth());
        dialog.show();
        return dialog;
    }

    /**
     * Shows a 24-hour time picker at hour:minute and hands the picked time on as epoch millis of
     * that time today; only its time of day is meant.
     */
    public static MaterialTimePicker showPicker(DatePickerManager manager, String title, int hour, int minute, Function1 onPicked) {
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .setTitleText(title)
                .build();
        picker.addOnPositiveButtonClickListener(view -> onPicked.invoke(LocalDate.now()
                .atTime(picker.getHour(), picker.getMinute()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        picker.show(manager.fragmentManager, "record_time_picker");
        return picker;
    }

    /** Shows a 24-hour time picker at selectedMillis and hands on the picked time on the given day, as epoch millis. */
    public static MaterialTimePicker showDateTimePicker(DatePickerManager manager, String title, LocalDate date, long selectedMillis,
            Function1 onPicked) {
        java.time.LocalTime shown = java.time.Instant.ofEpochMilli(selectedMillis).atZone(ZoneId.systemDefault()).toLocalTime();
        return showPicker(manager, title, shown.getHour(), shown.getMinute(), millis -> onPicked.invoke(date
                .atTime(java.time.Instant.ofEpochMilli((Long) millis).atZone(ZoneId.systemDefault()).toLocalTime())
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
}
