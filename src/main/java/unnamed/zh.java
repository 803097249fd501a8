package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation under the name this code passes around. */
public interface zh extends Continuation<Object> {
    /** Wraps a continuation from the coroutine library; one that already is a zh is returned as is. */
    static zh of(Continuation continuation) {
        if (continuation == null || continuation instanceof zh) {
            return (zh) continuation;
        }
        return new zh() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
