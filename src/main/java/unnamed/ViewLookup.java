package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View binding's child lookup under the names the screens call. */
public final class ViewLookup {
    public static View find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
