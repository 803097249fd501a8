package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspend task that a CoroutineResumeState resumes.
 */
public interface SuspendingTask {
    Object run(Continuation continuation);

    static Object run(SuspendingTask task, Continuation continuation) {
        return task.run(continuation);
    }
}
