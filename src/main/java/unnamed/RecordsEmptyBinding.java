/*
 * Holds references to the empty-state row's views. The constructor only stores them, and nothing
 * here inflates or changes a view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of item_records_empty_state. */
public final class RecordsEmptyBinding {
    public final FrameLayout root;
    public final TextView action;
    public final ImageView icon;
    public final TextView range;
    public final View traceBottom;
    public final View traceLine;
    public final View traceMid;
    public final View traceTop;

    /**
     * No argument is checked for null; each one is stored exactly as given.
     */
    public RecordsEmptyBinding(FrameLayout root, TextView action, ImageView icon, TextView range, View traceBottom,
            View traceLine, View traceMid, View traceTop) {
        this.root = root;
        this.action = action;
        this.icon = icon;
        this.range = range;
        this.traceBottom = traceBottom;
        this.traceLine = traceLine;
        this.traceMid = traceMid;
        this.traceTop = traceTop;
    }
}
