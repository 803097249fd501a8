package unnamed;

/**
 * The clock face of the time picker, holding the time it shows.
 */
public class ClockPicker {
    public ClockModel model;
}
