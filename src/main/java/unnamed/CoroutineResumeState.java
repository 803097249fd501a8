/*
 * Resume state for SuspendingTask.run. Across suspensions its fields keep the resumed result, the
 * resume label and a saved binding, and invokeSuspend re-enters run with this object as its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SuspendingTask#run}.
 */
public final class CoroutineResumeState extends ContinuationImpl {

  public NoticeBinding continuation;
  public Object result;
  public int label;
  public final SuspendingTask owner;

  public CoroutineResumeState(SuspendingTask owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return SuspendingTask.run(this.owner, this);
  }
}
