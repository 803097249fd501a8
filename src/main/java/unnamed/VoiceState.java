package unnamed;

/** The voice button's states. */
public enum VoiceState {
    DEFAULT,
    RECORDING,
    CANCEL,
    ORGANIZING,
    UNAVAILABLE
}
