package unnamed;

import androidx.activity.ComponentActivity;

/** A screen's view model store (kind 0) or its default creation extras (kind 1). */
public class ViewModelStoreSupplier implements ValueSupplier {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelStoreSupplier(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return kind == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
