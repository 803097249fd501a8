package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspend function that a SuspendCallContinuation resumes.
 */
public interface CoroutineSuspender {
    Object suspend(String key, String value, Continuation continuation);

    /** The suspend function that a ProcessDoseContinuation resumes. */
    Object processDose(String babyId, String name, long timestamp, Continuation continuation);
}
