package unnamed;

import kotlin.Unit;

/** An action that does nothing (the form's click handlers before a screen sets its own). */
public final class DefaultAction implements ValueSupplier {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        return Unit.INSTANCE;
    }
}
