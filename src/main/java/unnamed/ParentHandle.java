package unnamed;

import kotlinx.coroutines.Job;

/**
 * The parent job that a ChildJob reports.
 */
public interface ParentHandle extends Job {

    /** Whether a child's failure with this cause cancels this parent. */
    boolean isCancelledBy(Throwable cause);
}
