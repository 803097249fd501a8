package unnamed;

/** The views of fragment_records: the records list, the sticky filter bar and the sticky bar's shell. */
public final class FragmentRecordsBinding {
    public final Object recordsList;
    public final Object recordsStickyFilterBar;
    public final Object recordsStickyFilterShell;
    public final int kind;

    public FragmentRecordsBinding(Object recordsList, Object recordsStickyFilterBar, Object recordsStickyFilterShell, int kind) {
        this.recordsList = recordsList;
        this.recordsStickyFilterBar = recordsStickyFilterBar;
        this.recordsStickyFilterShell = recordsStickyFilterShell;
        this.kind = kind;
    }
}
