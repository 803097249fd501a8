package unnamed;

import android.app.Activity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/** Shows a short message; the toast shown last is kept so a new one replaces it. */
public final class MessageToast {
    public static WeakReference<Toast> reference;

    public static void show(Activity activity, String message) {
        Toast previous = reference != null ? reference.get() : null;
        if (previous != null) {
            previous.cancel();
        }
        Toast toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        reference = new WeakReference<>(toast);
        toast.show();
    }
}
