package unnamed;

/**
 * The time picker's model as TimeInputKeyListener uses it: the selected field (10 hour, 12
 * minute).
 */
public class TimePickerModel {
    public int selection;
}
