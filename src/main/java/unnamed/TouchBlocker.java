package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Keeps touches on the sheet from reaching the area behind it. */
public final class TouchBlocker implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
