package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' base activity: AppCompat, with the back dispatcher and the activity-result
 * registration under the names they call.
 */
public abstract class ScreenHostActivity extends AppCompatActivity {
    private int resultLaunchers;

    /** Registers callback for contract's results; the launcher must be made before the screen starts. */
    public final ActivityResultLaunch registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        String key = "result_launcher_" + resultLaunchers++;
        ResultRegistry registry = new ResultRegistry(key, resultLaunchers, registerForActivityResult(contract, callback));
        return new ActivityResultLaunch(registry, key, (ResultContract) contract, 0);
    }

    public final ActivityResultLaunch registerResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForResult(callback, contract);
    }

    public final OnBackPressedDispatcher getBackPressDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
