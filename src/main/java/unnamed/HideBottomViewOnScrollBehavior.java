package unnamed;

import android.view.View;

/**
 * Material's HideBottomViewOnScrollBehavior with its scroll state kept in j (1 scrolled down, 2
 * scrolled up) and slideUp named v.
 */
public class HideBottomViewOnScrollBehavior
        extends com.google.android.material.behavior.HideBottomViewOnScrollBehavior<View> implements ViewBehavior {
    public int j = STATE_SCROLLED_UP;

    public HideBottomViewOnScrollBehavior() {
        addOnScrollStateChangedListener((view, state) -> j = state);
    }

    public void v(View view) {
        slideUp(view);
    }
}
