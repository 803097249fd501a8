/*
 * Carries the suspended state of CoroutineSuspender.processDose between suspensions. The public
 * fields keep its locals, and label records where it stopped. On resume, invokeSuspend stores the
 * result and calls processDose again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessDoseContinuation extends ContinuationImpl {
    public long timeoutMillis;
    public String title;
    public SupplementItemEntity channel;
    public String subtitle;
    public Object result;
    public int label;
    public final CoroutineSuspender owner;

    public ProcessDoseContinuation(CoroutineSuspender coroutineSuspender, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = coroutineSuspender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the low bits, which hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processDose(null, null, 0L, this);
    }
}
