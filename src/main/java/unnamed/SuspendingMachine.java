package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspend function that a ContinuationState resumes.
 */
public interface SuspendingMachine {
    Object resumeWith(boolean started, Continuation continuation);
}
