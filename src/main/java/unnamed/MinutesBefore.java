package unnamed;

/** A voice example's time given as a number of minutes before now. */
public final class MinutesBefore implements TimeModel {
    public final long minutes;

    public MinutesBefore(long minutes) {
        this.minutes = minutes;
    }
}
