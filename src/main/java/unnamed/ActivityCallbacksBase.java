package unnamed;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;

/**
 * Lifecycle's EmptyActivityLifecycleCallbacks, the base of the process lifecycle trackers.
 */
public abstract class ActivityCallbacksBase extends EmptyActivityLifecycleCallbacks {
}
