package unnamed;

/** A caught failure kept as a value (kotlin Result.Failure): callers test for it with instanceof. */
public final class ParseError {
    public final Throwable exception;

    public ParseError(Throwable exception) {
        this.exception = exception;
    }
}
