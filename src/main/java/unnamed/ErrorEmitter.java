package unnamed;

/** Takes an error (VoiceRecordHandler kind 4). */
public interface ErrorEmitter {
    void emitError(Throwable error);
}
