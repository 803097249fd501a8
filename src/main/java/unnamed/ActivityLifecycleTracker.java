/*
 * Process-wide activity callbacks that update the counters held in the shared ProcessLifecycle
 * owner. Pauses and stops decrement those counters and may schedule a delayed pause or emit
 * ON_STOP. Creation wires per-activity listeners that do the matching increments.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleTracker extends ActivityCallbacksBase {
  final ProcessLifecycle owner;

  public ActivityLifecycleTracker(ProcessLifecycle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    activity.getClass();

    // Below API 29, hands the owner's initialization listener to the report fragment found by tag;
    // the getClass call throws if no such fragment is attached.
    if (Build.VERSION.SDK_INT < 29) {
      Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
      fragment.getClass();
      ((LifecycleReportFragment) fragment).processListener = this.owner.initializationListener;
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    activity.getClass();
    ProcessLifecycle owner = this.owner;
    int i = owner.resumedCounter - 1;
    owner.resumedCounter = i;

    // Only the pause that brings the resumed count to zero posts the pause runnable, delayed by
    // 700 ms.
    if (i == 0) {
      Handler handler = owner.handler;
      handler.getClass();
      handler.postDelayed(owner.delayedPauseRunnable, 700L);
    }
  }

  @Override
  public void onActivityPreCreated(Activity activity, Bundle bundle) {
    activity.getClass();
    LifecycleUtil.registerLifecycleCallbacks(activity, new ActivityResumeStartTracker(owner));
  }

  @Override
  public void onActivityStopped(Activity activity) {
    activity.getClass();
    ProcessLifecycle owner = this.owner;
    int i = owner.startedCounter - 1;
    owner.startedCounter = i;

    // ON_STOP is emitted only when the last started activity stops after a pause was already sent;
    // stopSent then records it.
    if (i == 0 && owner.pauseSent) {
      owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
      owner.stopSent = true;
    }
  }
}
