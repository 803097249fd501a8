package unnamed;

import android.view.View;

/** A two-view binding; kind 21 is the records notice card (root and icon host). */
public final class TaggedBinding {
    public final int kind;
    public final View root;
    public final View child;

    public TaggedBinding(int kind, View root, View child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
    }
}
