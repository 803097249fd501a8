package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * A child's layout params with the decoration insets its layout manager gives it.
 */
public class ViewLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect insets = new Rect();

    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }
}
