package unnamed;

import kotlinx.coroutines.Job;

/**
 * The parent job that a ChildJob reports.
 */
public interface ParentHandle extends Job {
}
