/*
 * Per-activity callbacks registered by ActivityLifecycleTracker; after an activity resumes or
 * starts, they report to the same shared ProcessLifecycle owner.
 */
package unnamed;

import android.app.Activity;

public final class ActivityResumeStartTracker extends ActivityCallbacksBase {
  final ProcessLifecycle owner;

  public ActivityResumeStartTracker(ProcessLifecycle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onActivityPostResumed(Activity activity) {
    activity.getClass();
    this.owner.activityResumed();
  }

  @Override
  public void onActivityPostStarted(Activity activity) {
    activity.getClass();
    ProcessLifecycle owner = this.owner;
    int i = owner.startedCounter + 1;
    owner.startedCounter = i;

    // The first start after an ON_STOP emits ON_START and clears stopSent, pairing with the stop
    // logic.
    if (i == 1 && owner.stopSent) {
      owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
      owner.stopSent = false;
    }
  }
}
