package unnamed;

/** The records list's callbacks: filter chips, the date selector, the empty state action, record rows. */
public final class RecordsCallbacks {
    public final Object filterCallback;
    public final Object profile;
    public final Object emptyStateCallback;
    public final Object recordCallback;
    /** The channel of the library's undelivered-element path (DatabaseWorkUnit's default kind). */
    public Object channel;

    public RecordsCallbacks(RecordsCallback filterCallback, ProfileHandler profile, EmptyStateCallback emptyStateCallback,
            RecordsCallback recordCallback) {
        this.filterCallback = filterCallback;
        this.profile = profile;
        this.emptyStateCallback = emptyStateCallback;
        this.recordCallback = recordCallback;
    }
}
