package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle events the process lifecycle trackers send.
 */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private LifecycleEvent() {
    }
}
