package unnamed;

import androidx.activity.ComponentActivity;

/** A screen's view model store (kind 0) or its default creation extras (kind 1). */
public final class ViewModelOwnerProvider extends ViewModelStoreSupplier {
    public ViewModelOwnerProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
