package unnamed;

/** The buffered channel that DatabaseWorkUnit's undelivered-element branch drains. */
public interface ReceiveBuffer {
    boolean closeWithCause(Throwable cause, boolean cancel);

    Object pollNext();
}
