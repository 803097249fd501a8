package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View binding's child lookup under the name the record detail screen calls. */
public final class ViewFinder {
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
