/*
 * Draws one timeline marker: a vertical line through the view's horizontal centre and a filled dot
 * 9 dp from the top. setPosition stores whether the day is the first or last one and asks for a
 * redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvoria.R;

/** A day's mark on the records timeline: a dot, with the line running on to the days before and after. */
public final class RecordMarkerView extends View {
    public boolean isFirst;
    public boolean isLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordMarkerView(Context context) {
        super(context);
        // The view is 14 dp wide and fills the parent's height, so its line can meet the rows
        // above and below.
        setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dp(context, 14), LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public final void setPosition(boolean isFirst, boolean isLast) {
        this.isFirst = isFirst;
        this.isLast = isLast;
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float dotY = ViewUtils.dp(getContext(), 9);
        this.paint.setColor(getContext().getColor(R.color.records_empty_trace_line));
        this.paint.setStrokeWidth(ViewUtils.dp(getContext(), 2));
        // The first day's line starts at the dot and the last day's line ends there. A day that is
        // both first and last draws a line of zero length.
        canvas.drawLine(centerX, this.isFirst ? dotY : 0f, centerX, this.isLast ? dotY : getHeight(), this.paint);
        this.paint.setColor(getContext().getColor(R.color.green_700));
        // The dot is drawn after the line, so it covers the line where they meet.
        canvas.drawCircle(centerX, dotY, ViewUtils.dp(getContext(), 5), this.paint);
    }
}
