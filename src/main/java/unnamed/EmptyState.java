package unnamed;

/** AbsSavedState.EMPTY_STATE: the state that stands for "no super state". */
public final class EmptyState extends AbsSavedState {
    public EmptyState() {
        super();
    }
}
