package unnamed;

/** When a voice example's record happened: MinutesBefore now, or a ClockTime today. */
public interface TimeModel {
}
