package unnamed;

/**
 * Runs after the records list changed: kind 0 once the differ committed it, kind 1 after the list
 * laid it out. Both re-check whether the sticky filter bar shows.
 */
public final class RefreshRunnable implements Runnable {
    public final RecordsFragment fragment;
    public final int kind;

    public RefreshRunnable(RecordsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.fragment.updateStickyFilterVisibility();
    }
}
