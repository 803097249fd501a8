/*
 * Continuation state for RecordRepository.load. Resuming stores the result, sets the sign bit of
 * label and calls load again with this object, so load can continue from where it suspended.
 */
package unnamed;

public final class SuspendResultHolder extends ContinuationBase {
   public final RecordRepository owner;
   public Object result;
   public int label;

   public SuspendResultHolder(RecordRepository repository, ContinuationBase completion) {
      super(completion);
      this.owner = repository;
   }

   @Override
   public final Object resumeWithResult(Object resultVal) {
      this.result = resultVal;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
