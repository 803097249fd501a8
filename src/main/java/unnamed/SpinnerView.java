/*
 * Builds a spinner from a full-size inner frame holding one small square bar pinned to its top
 * centre, so rotating the inner frame swings the bar around the middle.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvoria.R;

/** The voice button's busy spinner: one small bar that rotatingView turns around the centre. */
public final class SpinnerView extends FrameLayout {
    public final FrameLayout rotatingView;

    public SpinnerView(Context context) {
        super(context);
        rotatingView = new FrameLayout(context);
        View bar = new View(context);
        bar.setBackgroundColor(context.getColor(R.color.ink_on_voice));
        // 6 dp converted to pixels and rounded: at density 2.0 the bar is 12 by 12 px.
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        rotatingView.addView(bar, new FrameLayout.LayoutParams(size, size, android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL));
        // The inner frame fills the spinner, so its centre pivot is the spinner's centre.
        addView(rotatingView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
