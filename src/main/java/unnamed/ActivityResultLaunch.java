/*
 * Launches an activity-result contract through a shared registry that maps string keys to request
 * codes. launch looks up the code for its key, records the key as pending and asks the registry to
 * dispatch. If dispatch throws, the key is taken off the pending list again. unregister hands the
 * key back to the registry.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityResultLaunch extends ResultLauncher {
    public final int kind;
    public final String key;
    public final ResultContract contract;
    public final ResultRegistry registry;

    public ActivityResultLaunch(ResultRegistry registry, String str, ResultContract contract, int kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = str;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input) {
        ResultRegistry activityResultRegistry = this.registry;
        ArrayList pendingKeys = activityResultRegistry.pendingKeys;
        String key = this.key;
        // A missing entry means the key was never registered or has been released. In that case
        // launch falls through to the IllegalStateException path below.
        Object requestCode = activityResultRegistry.keyToCode.get(key);
        if (requestCode != null) {
            int requestCodeValue = ((Number) requestCode).intValue();
            // The key is marked pending before dispatch, so it is already listed while the
            // dispatch runs.
            pendingKeys.add(key);
            try {
                activityResultRegistry.dispatch(requestCodeValue, this.contract, input);
                return;
            } catch (Exception e) {
                // Rolls back the pending mark so a failed launch leaves no stale key, then
                // rethrows the original exception.
                pendingKeys.remove(key);
                throw e;
            }
        }
        ErrorThrower.throwIllegalStateWithFour("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }

    public void unregister() {
        this.registry.release(this.key);
    }
}
