package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** A screen's lifecycle coroutine scope; INSTANCE marks a deleted entry of DrawableManager's drawable cache. */
public final class DeletedSentinel {
    public static final Object INSTANCE = new Object();

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
