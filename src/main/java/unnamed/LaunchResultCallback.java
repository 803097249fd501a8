/*
 * Handles an activity result for the records screen. When the launched activity returns RESULT_OK,
 * the fragment's view model refreshes; any other result code, including a cancel, leaves the list
 * unchanged.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;

/** Kind 4: a record detail that changed something (RESULT_OK) reloads the records list. */
public final class LaunchResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final RecordsFragment fragment;

    public LaunchResultCallback(int kind, RecordsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            this.fragment.getViewModel().refresh();
        }
    }
}
