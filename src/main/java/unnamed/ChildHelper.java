package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A list's child helper as the item animator copy reaches it: c = the list callback (xe0), d = the
 * bucket of hidden child indexes (ud), J = a view leaving the hidden views.
 */
public final class ChildHelper {
    public final Object c;
    public final Object d;
    public final List<View> hiddenViews = new ArrayList<>();

    public ChildHelper(xe0 callback) {
        this.c = callback;
        this.d = new ud();
    }

    public boolean J(View view) {
        return hiddenViews.remove(view);
    }
}
