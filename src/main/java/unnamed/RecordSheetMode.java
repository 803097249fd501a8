package unnamed;

/** The record sheet adds a record by hand, or completes a voice draft that lacks fields. */
public enum RecordSheetMode {
    MANUAL_CREATE,
    VOICE_PARTIAL
}
