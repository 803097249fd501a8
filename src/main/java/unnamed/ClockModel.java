package unnamed;

/**
 * The time a ClockPicker shows: its format (1 for 24 hours), its minute and its hour as shown.
 */
public abstract class ClockModel {
    public int format;
    public int minute;

    public abstract int getHourValue();
}
