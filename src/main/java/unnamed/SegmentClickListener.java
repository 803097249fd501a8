/*
 * Turns a tap into a selection of the segment given at construction, whichever view was tapped.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lorvoria.widget.RecordSegmentedControlView;

/** Kind 3: a tapped segment becomes its control's selection and is reported. */
public final class SegmentClickListener implements View.OnClickListener {
    public final int kind;
    public final RecordSegmentedControlView control;
    /**
     * This view is fixed per listener, so each segment needs its own listener.
     */
    public final TextView segment;

    public SegmentClickListener(int kind, RecordSegmentedControlView control, TextView segment) {
        this.kind = kind;
        this.control = control;
        this.segment = segment;
    }

    @Override
    public final void onClick(View view) {
        this.control.selectView(this.segment, true);
    }
}
