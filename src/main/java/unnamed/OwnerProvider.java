package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** Kind 0: an activity's view model store; kind 1: its default creation extras. */
public final class OwnerProvider implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public OwnerProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 0 ? this.activity.getViewModelStore() : this.activity.getDefaultViewModelCreationExtras();
    }
}
