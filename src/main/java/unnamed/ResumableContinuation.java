/*
 * Continuation state for a suspended ResumableOwner.run call; resuming stores the result, sets the
 * sign bit of resumeFlags, and re-enters run with this object.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation {
  public final ResumableOwner owner;
  public Object pendingResult;
  public int label;
  public int resumeFlags;
  public Throwable failure;
  public Object result;

  public ResumableContinuation(ResumableOwner owner, BaseContinuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.pendingResult = result;
    this.resumeFlags |= Integer.MIN_VALUE;
    return this.owner.run(null, null, this);
  }
}
