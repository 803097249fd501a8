/*
 * Renders one day of the records timeline. bind casts the list item to a DayItem, passes its first
 * and last flags to the timeline marker, and writes the header text. It then fills the grid with
 * one cell per summary and the card with one clickable row per record. Each fill starts by
 * removing the views the previous bind added, so a rebound holder never shows an earlier day's
 * cells. Tapping a record row hands that DayRecordItem to the callback given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.R;

/**
 * Holds one record row's child views, and the row's LinearLayout root is passed to the base class.
 */
public final class DayViewHolder extends RecordsViewHolder {
    public static final int VIEW_TYPE;
    public final RecordMarkerView recordBinding;
    public final TextView titleView;
    public final TextView subtitleView;
    public final GridLayout gridLayout;
    /**
     * Holds the record rows built in bind, not an icon.
     */
    public final CardLinearLayout iconView;
    public final View divider;
    /**
     * Invoked with the tapped DayRecordItem.
     */
    public final RecordsCallback detailsView;

    static {
        // Assigned in a static block, so VIEW_TYPE is not a compile-time constant. Other classes
        // read the field at run time and do not inline 0.
        VIEW_TYPE = 0;
    }

    public DayViewHolder(LinearLayout linearLayout, RecordMarkerView timelineView, TextView titleView, TextView subtitleView, GridLayout gridLayout, CardLinearLayout cardLayout, View view, RecordsCallback filterCallback) {
        super(linearLayout);
        this.recordBinding = timelineView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.gridLayout = gridLayout;
        this.iconView = cardLayout;
        this.divider = view;
        this.detailsView = filterCallback;
    }

    /** A day: its date and weekday, one cell per type summary, and one tappable row per record. */
    @Override
    public final void bind(ListItem item) {
        // Binding an item that is not a DayItem throws ClassCastException here.
        DayItem day = (DayItem) item;
        Context context = this.itemView.getContext();
        this.recordBinding.setPosition(day.isFirst, day.isLast);
        this.titleView.setText(day.headerTitle);
        this.subtitleView.setText(day.headerMeta);
        this.gridLayout.removeAllViews();
        for (SummaryItem summary : day.summaries) {
            TextView cell = ViewUtils.createTextView(context, summary.label + " " + summary.value, R.color.green_800, R.dimen.font_size_xs, false);
            // Padding is converted from dp for the device density: 2 at top and bottom and 10 on
            // the right, which spaces the cells apart.
            cell.setPadding(0, ViewUtils.dp(context, 2), ViewUtils.dp(context, 10), ViewUtils.dp(context, 2));
            this.gridLayout.addView(cell);
        }
        // An empty summary list hides the grid so it takes no vertical space.
        this.gridLayout.setVisibility(day.summaries.isEmpty() ? View.GONE : View.VISIBLE);
        this.iconView.removeAllViews();
        for (DayRecordItem record : day.records) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(0, ViewUtils.dp(context, 6), 0, ViewUtils.dp(context, 6));
            TextView time = ViewUtils.createTextView(context, record.timeText, R.color.ink_secondary, R.dimen.font_size_xs, false);
            // A 44 dp minimum width keeps the titles lined up when time strings differ in width.
            time.setMinWidth(ViewUtils.dp(context, 44));
            TextView title = ViewUtils.createTextView(context, record.title, R.color.green_900, R.dimen.font_size_sm, true);
            TextView detail = ViewUtils.createTextView(context, record.detail, R.color.ink_secondary, R.dimen.font_size_xs, false);
            // Zero width with weight 1 gives the detail text the space that time and title leave
            // over.
            LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            detailParams.setMarginStart(ViewUtils.dp(context, 8));
            detail.setLayoutParams(detailParams);
            row.addView(time);
            row.addView(title);
            row.addView(detail);
            // The lambda captures this iteration's record, so each row reports its own record.
            row.setOnClickListener(view -> this.detailsView.invoke(record));
            this.iconView.addView(row);
        }
    }
}
