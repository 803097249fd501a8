package unnamed;

import java.util.concurrent.CancellationException;

/** Ends a flow collection early on behalf of its collector (kotlinx AbortFlowException). */
public final class e extends CancellationException {
    public final Object owner;

    public e(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
