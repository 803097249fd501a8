package unnamed;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds one record row's child views, and the row's LinearLayout root is passed to the base class.
 */
public final class RecordViewHolder extends RecordsViewHolder {
    public static final int VIEW_TYPE;
    public final TimelineView recordBinding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final GridLayout gridLayout;
    public final CardLayout iconView;
    public final View divider;
    public final FilterCallback detailsView;

    static {
        // Assigned in a static block, so VIEW_TYPE is not a compile-time constant. Other classes
        // read the field at run time and do not inline 0.
        VIEW_TYPE = 0;
    }

    public RecordViewHolder(LinearLayout linearLayout, TimelineView timelineView, TextView titleView, TextView subtitleView, GridLayout gridLayout, CardLayout cardLayout, View view, FilterCallback filterCallback) {
        super(linearLayout);
        this.recordBinding = timelineView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.gridLayout = gridLayout;
        this.iconView = cardLayout;
        this.divider = view;
        this.detailsView = filterCallback;
    }
}
