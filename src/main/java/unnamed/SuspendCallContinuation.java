/*
 * Continuation state for a suspending call on CoroutineSuspender. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls suspender.suspend again with this continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
    public String cursorKey;
    public String cursorValue;
    public int index;
    public Object result;
    public int label;
    public final CoroutineSuspender suspender;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspender.suspend(null, null, this);
    }

    public SuspendCallContinuation(CoroutineSuspender coroutineSuspender, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.suspender = coroutineSuspender;
    }
}
