package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * A layout manager as an OrientationHelper measures it: its size, padding and bounds, and the
 * decoration insets its children carry in their ViewLayoutParams.
 */
public abstract class LayoutManagerBase {
    public int width;
    public int height;
    public int startBound;
    public int endBound;

    public static int getLeftDecorationWidth(View child) {
        return ((ViewLayoutParams) child.getLayoutParams()).insets.left;
    }

    public static int getTopDecorationHeight(View child) {
        return ((ViewLayoutParams) child.getLayoutParams()).insets.top;
    }

    public abstract int getPaddingLeft();

    public abstract int getPaddingTop();

    public abstract int getPaddingRight();

    public abstract int getPaddingBottom();

    public abstract void getDecoratedBoundsWithMargins(View child, Rect outBounds);

    public abstract void offsetChildrenHorizontal(int dx);

    public abstract void offsetChildrenVertical(int dy);
}
