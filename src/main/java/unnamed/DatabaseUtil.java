package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** A screen's lifecycle coroutine scope; a record's editable values (the record detail's RecordEntry). */
public final class DatabaseUtil {
    public static LifecycleCoroutineScope activityScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static RecordEntry toEntryFields(RecordBundle bundle) {
        return DetailStateKt.toDetailModel(bundle);
    }
}
