package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View-binding lookup (androidx ViewBindings.findChildViewById) under the name the records list calls. */
public final class Views {
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
