package unnamed;

import android.view.View;

/**
 * A behaviour that hides its view on scroll along any edge: its scroll state (1 when hidden) and
 * the call that shows the view again.
 */
public abstract class HideViewOnScrollBehavior implements ViewBehavior {
    public int currentState;

    public abstract void slideIn(View view);
}
