package unnamed;

import android.content.Context;

/**
 * ConstraintLayout's ConstraintHelper with the solver widget and the RTL update under the names
 * Barrier uses.
 */
public abstract class ConstraintHelper extends androidx.constraintlayout.widget.ConstraintHelper {
    public Node widget;

    public ConstraintHelper(Context context) {
        super(context);
    }

    public void updateParams(Node widget, boolean isRtl) {
        resolveRtl(widget, isRtl);
    }
}
