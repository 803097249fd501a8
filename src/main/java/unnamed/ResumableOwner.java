package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspend function that a ResumableContinuation resumes.
 */
public interface ResumableOwner {
    Object run(Object first, Object second, Continuation continuation);
}
