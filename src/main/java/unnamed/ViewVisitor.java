package unnamed;

import android.view.View;

/** Visits the views of a tree in turn (CompositeCallback of the same kind). */
public final class ViewVisitor {
    public final CompositeCallback callback;

    public ViewVisitor(int kind, Object target) {
        this.callback = new CompositeCallback(kind, target);
    }

    public void visit(View view) {
        callback.invoke(view);
    }
}
