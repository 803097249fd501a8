/*
 * Lets a subclass write a coroutine step as resumeWithResult, which ContinuationImpl's
 * invokeSuspend forwards to.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl with its step, invokeSuspend, named resumeWithResult.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public abstract Object resumeWithResult(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        // A COROUTINE_SUSPENDED return pauses the step; any other value resumes the completion.
        return resumeWithResult(result);
    }
}
