/*
 * A coroutine continuation that, when resumed, stores the result, sets the sign bit of state and
 * calls the owner's invoke again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends BaseContinuation {
   public SuspendOwner delegate;
   public Object result;
   public int state;
   public final SuspendOwner owner;

   public SuspendWrapper(SuspendOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
