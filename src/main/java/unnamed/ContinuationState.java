/*
 * A continuation frame for SuspendingMachine. resume stores the incoming value in result, sets the
 * sign bit of label, and re-enters the machine through resumeWith(false, this).
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public int label;
    public boolean started;
    public ContinuationStep next;
    public Object result;
    public final SuspendingMachine outer;

    public ContinuationState(SuspendingMachine machine, BaseContinuation completion) {
        super(completion);
        this.outer = machine;
    }

    @Override
    public final Object resume(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resumeWith(false, this);
    }
}
