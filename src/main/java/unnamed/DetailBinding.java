/*
 * Holds the views of the record detail screen, set once by the constructor and never reassigned.
 * Nested bindings stand in for the hero blocks, and plain views cover the back button, date, time,
 * source, delete and mode actions, and the scrolling body. Several fields have different names
 * from the constructor parameters they receive.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** The views of activity_record_detail; the three heroes come as their own bindings. */
public final class DetailBinding {
    public final FrameLayout rootView;
    public final ImageButton backButton;
    public final SectionBinding sectionBinding;
    /**
     * Receives the constructor's contentShell frame.
     */
    public final FrameLayout summaryContainer;
    /**
     * Receives the constructor's dateLock image.
     */
    public final ImageView editHint;
    public final TextView dateView;
    public final TextView deleteButton;
    public final RowBinding feedingBinding;
    public final RowBinding growthBinding;
    /**
     * Receives the constructor's modeAction text.
     */
    public final TextView actionButton;
    public final FrameLayout detailRoot;
    public final ScrollView bodyContainer;
    public final TextView sourceView;
    /**
     * Receives the constructor's timeArrow image.
     */
    public final ImageView editTag;
    public final LinearLayout timeRow;
    public final TextView timeView;

    /**
     * Each parameter goes to the field at the same position. Where the names differ, the field
     * comments above give the pairing.
     */
    public DetailBinding(FrameLayout rootView, ImageButton backButton, SectionBinding choiceHero, FrameLayout contentShell,
            ImageView dateLock, TextView dateValue, TextView deleteAction, RowBinding feedingHero, RowBinding growthHero,
            TextView modeAction, FrameLayout detailRoot, ScrollView scroll, TextView sourceValue, ImageView timeArrow,
            LinearLayout timeRow, TextView timeValue) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.sectionBinding = choiceHero;
        this.summaryContainer = contentShell;
        this.editHint = dateLock;
        this.dateView = dateValue;
        this.deleteButton = deleteAction;
        this.feedingBinding = feedingHero;
        this.growthBinding = growthHero;
        this.actionButton = modeAction;
        this.detailRoot = detailRoot;
        this.bodyContainer = scroll;
        this.sourceView = sourceValue;
        this.editTag = timeArrow;
        this.timeRow = timeRow;
        this.timeView = timeValue;
    }
}
