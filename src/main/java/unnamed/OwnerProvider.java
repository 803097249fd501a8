package unnamed;

import androidx.activity.ComponentActivity;

/** Kind 0: an activity's view model store; kind 1: its default creation extras. */
public final class OwnerProvider extends ViewModelStoreSupplier {
    public OwnerProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
