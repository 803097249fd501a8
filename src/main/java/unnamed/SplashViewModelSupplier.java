package unnamed;

import androidx.activity.ComponentActivity;

/** A screen's view model store (kind 0) or its default creation extras (kind 1). */
public final class SplashViewModelSupplier extends ViewModelStoreSupplier {
    public SplashViewModelSupplier(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
