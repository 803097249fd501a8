package unnamed;

import android.view.View;

/**
 * Material's HideBottomViewOnScrollBehavior as a ViewBehavior.
 */
public class HideBottomViewOnScrollBehavior
        extends com.google.android.material.behavior.HideBottomViewOnScrollBehavior<View> implements ViewBehavior {
}
