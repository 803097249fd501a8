package unnamed;

/**
 * Base of DefaultStateHolder: made empty or from a source value.
 */
public abstract class StateHolderBase {
    public StateHolderBase() {
    }

    public StateHolderBase(StateSource source) {
    }
}
