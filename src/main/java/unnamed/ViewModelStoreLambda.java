/*
 * Each invoke reads the owner through the Lazy, casts it to ViewModelStoreOwner and branches on
 * kind. Kotlin's Lazy finds the owner only once, so later calls reuse the same owner.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Reads a lazily found view model owner: kind 4 its store, kind 5 its default creation extras. */
public final class ViewModelStoreLambda implements Function0<Object> {
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreLambda(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        switch (this.kind) {
            case 4:
                return storeOwner.getViewModelStore();
            // This branch takes every kind other than 4, not only 5.
            default:
                // An owner without a default factory gets the empty extras rather than a failed
                // cast.
                return storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
        }
    }
}
