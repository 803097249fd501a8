package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The registration of one activity-result launcher under its key: dispatch hands the launch on to
 * androidx's launcher, which delivers the result to the registered callback.
 */
public final class ResultRegistry {
    public final ArrayList pendingKeys = new ArrayList();
    public final HashMap keyToCode = new HashMap();
    public final String key;
    public final ActivityResultLauncher launcher;

    public ResultRegistry(String key, int requestCode, ActivityResultLauncher launcher) {
        this.key = key;
        this.launcher = launcher;
        keyToCode.put(key, requestCode);
    }

    public void dispatch(int requestCode, ResultContract contract, Object input) {
        launcher.launch(input);
        // androidx's registry keeps the launch from here on.
        pendingKeys.remove(key);
    }

    public void release(String key) {
        keyToCode.remove(key);
        launcher.unregister();
    }
}
