package unnamed;

import android.os.Handler;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

/**
 * The process-wide lifecycle that the activity trackers drive: the started and resumed counts,
 * whether a pause or stop was sent, the delayed pause and the listener of each activity's report
 * fragment.
 */
public abstract class ProcessLifecycle {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public LifecycleRegistry registry;
    public Handler handler;
    public Runnable delayedPauseRunnable;
    public ReportFragment.ActivityInitializationListener initializationListener;

    public abstract void activityResumed();
}
