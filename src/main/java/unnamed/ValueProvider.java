package unnamed;

import java.util.UUID;

/**
 * Supplies one app-level value, chosen by kind: 0 the record event bus, 1 a newly generated id.
 */
public final class ValueProvider implements ValueSupplier {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return new RecordEventBus();
            case 8:
                // The feeding amount options have no "other" option to be on.
                return Boolean.FALSE;
            default:
                return UUID.randomUUID().toString();
        }
    }
}
