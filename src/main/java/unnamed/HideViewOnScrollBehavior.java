package unnamed;

import android.view.View;

/**
 * A behaviour that hides its view on scroll along any edge: its scroll state (j, 1 when hidden)
 * and the call that shows the view again (w).
 */
public abstract class HideViewOnScrollBehavior implements ViewBehavior {
    public int j;

    public abstract void w(View view);
}
