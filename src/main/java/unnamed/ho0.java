package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View-binding lookup (androidx ViewBindings.findChildViewById) under the name the records tab calls. */
public final class ho0 {
    public static View e(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
