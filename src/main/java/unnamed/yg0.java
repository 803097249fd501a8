package unnamed;

/** A failed result (kotlin Result.Failure) holding its exception. */
public final class yg0 {
    public final Throwable exception;

    public yg0(Throwable exception) {
        this.exception = exception;
    }
}
