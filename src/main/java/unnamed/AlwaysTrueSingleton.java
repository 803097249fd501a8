/*
 * A singleton toggle state that always reports enabled, is never empty, and returns itself from
 * getSelf.
 */
package unnamed;

public final class AlwaysTrueSingleton extends AbstractSingleton implements ToggleState {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final AlwaysTrueSingleton getSelf() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
