/*
 * Routes kotlinx AbstractCoroutine's completion callbacks to abstract hooks: a failure goes to
 * handleCompletion and a success to onResult. Subclasses also implement resume and cancelInternal,
 * and read the job state and the default cancellation message through plain public methods.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * kotlinx's AbstractCoroutine under the name ProducerCoroutine extends: its completion hooks,
 * state and cancellation message under the names the copy uses.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    public final CoroutineContext context;

    public CoroutineBase(ParentContext parentContext, boolean active) {
        // Passing true registers this coroutine as a child of the Job in the parent context.
        super(parentContext, true, active);
        this.context = getContext();
    }

    public abstract Object resume(Object result);

    public abstract void handleCompletion(Throwable cause, boolean handled);

    public abstract void onResult(Object value);

    public abstract void cancelInternal(CancellationException cause);

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        handleCompletion(cause, handled);
    }

    @Override
    protected final void onCompleted(Object value) {
        onResult(value);
    }

    public final Object getState() {
        // Reads JobSupport's internal state through its mangled JVM name.
        return getState$kotlinx_coroutines_core();
    }

    public final String defaultMessage() {
        return cancellationExceptionMessage();
    }
}
