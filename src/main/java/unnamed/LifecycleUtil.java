/*
 * Static helper that registers ActivityLifecycleCallbacks on the given activity itself, through
 * Activity.registerActivityLifecycleCallbacks, rather than on the Application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class LifecycleUtil {

    public static final void registerLifecycleCallbacks(Activity $this$registerLifecycleCallbacks, Application.ActivityLifecycleCallbacks callbacks) {
        $this$registerLifecycleCallbacks.registerActivityLifecycleCallbacks(callbacks);
    }

}
