package unnamed;

/** The records list's callbacks: filter chips, the date selector, the empty state action, record rows. */
public final class RecordsCallbacks {
    public final Object filterCallback;
    public final Object onDateClick;
    public final Object emptyStateCallback;
    public final Object recordCallback;
    /** The channel of the library's undelivered-element path (DatabaseWorkUnit's default kind). */
    public Object channel;

    public RecordsCallbacks(RecordsCallback filterCallback, DateClickAction onDateClick, EmptyStateCallback emptyStateCallback,
            RecordsCallback recordCallback) {
        this.filterCallback = filterCallback;
        this.onDateClick = onDateClick;
        this.emptyStateCallback = emptyStateCallback;
        this.recordCallback = recordCallback;
    }
}
