/*
 * Maps axis-neutral layout queries onto either the horizontal or the vertical axis of a
 * LayoutManagerBase, so layout code can measure child edges, padding and free space without
 * branching on direction. Each method switches on orientation: 0 reads left and right, width and
 * horizontal offsets, and any other value reads top and bottom, height and vertical offsets. Edge
 * values combine the view's position, the insets stored in its ViewLayoutParams and its margins.
 * The bounds-based queries reuse one shared Rect that the layout manager fills.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class OrientationHelperAdapter extends OrientationHelper {

    // 0 selects the horizontal axis, anything else the vertical one.
    public final int orientation;

    public OrientationHelperAdapter(LayoutManagerBase layoutManagerBase, int orientation) {
        super(layoutManagerBase);
        this.orientation = orientation;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        switch (orientation) {
            case 0: {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
                // getClass is called only to throw NullPointerException when layoutManager is
                // null; its value is unused.
                layoutManager.getClass();

                // The end edge lies past the view by its right inset and right margin: right 100,
                // inset 4 and margin 8 give 112.
                return view.getRight() + ((ViewLayoutParams) view.getLayoutParams()).insets.right + layoutParams.rightMargin;
            }
            default: {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                // Same sum on the vertical axis, using bottom, the bottom inset and bottomMargin.
                return view.getBottom() + ((ViewLayoutParams) view.getLayoutParams()).insets.bottom + layoutParams.bottomMargin;
            }
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        switch (orientation) {
            case 0: {
                // The params are cast to ViewLayoutParams to read margins, so a view carrying
                // other layout params fails with ClassCastException.
                final ViewGroup.MarginLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                // Sum of getLeftDecorationWidth(view) and both horizontal margins; a left margin
                // of 6 and a right margin of 10 add 16 to it.
                return LayoutManagerBase.getLeftDecorationWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            }
            default: {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                return LayoutManagerBase.getTopDecorationHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            }
        }
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        switch (orientation) {
            case 0: {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                // Measures across the axis, so horizontal orientation returns the vertical extent
                // and vertical orientation the horizontal one.
                return LayoutManagerBase.getTopDecorationHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            }
            default: {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                return LayoutManagerBase.getLeftDecorationWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            }
        }
    }

    @Override
    public final int getDecoratedStart(View view) {
        switch (orientation) {
            case 0: {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                // The start edge moves back by the left inset and margin: left 20, inset 2 and
                // margin 6 give 12.
                return view.getLeft() - ((ViewLayoutParams) view.getLayoutParams()).insets.left - layoutParams.leftMargin;
            }
            default: {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                // Vertical start: top 50, inset 0 and margin 8 give 42.
                return view.getTop() - ((ViewLayoutParams) view.getLayoutParams()).insets.top - layoutParams.topMargin;
            }
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (orientation) {
            case 0: {
                // Full width or height, padding included.
                return ((LayoutManagerBase) layoutManager).width;
            }
            default: {
                return ((LayoutManagerBase) layoutManager).height;
            }
        }
    }

    @Override
    public final int getTotalSpaceMinusStartPadding() {
        switch (orientation) {
            case 0: {
                LayoutManagerBase manager = (LayoutManagerBase) layoutManager;
                // Subtracts only the start padding: width 400 with left padding 16 gives 384.
                return manager.width - manager.getPaddingLeft();
            }
            default: {
                LayoutManagerBase manager = (LayoutManagerBase) layoutManager;
                return manager.height - manager.getPaddingTop();
            }
        }
    }

    @Override
    public final int getStartPadding() {
        switch (orientation) {
            case 0: {
                return ((LayoutManagerBase) layoutManager).getPaddingLeft();
            }
            default: {
                return ((LayoutManagerBase) layoutManager).getPaddingTop();
            }
        }
    }

    @Override
    public final int getStartBound() {
        switch (orientation) {
            case 0: {
                // Horizontal reads startBound while vertical reads endBound; getEndBound pairs
                // them the opposite way.
                return ((LayoutManagerBase) layoutManager).startBound;
            }
            default: {
                return ((LayoutManagerBase) layoutManager).endBound;
            }
        }
    }

    @Override
    public final int getEndBound() {
        switch (orientation) {
            case 0: {
                return ((LayoutManagerBase) layoutManager).endBound;
            }
            default: {
                return ((LayoutManagerBase) layoutManager).startBound;
            }
        }
    }

    @Override
    public final int getEndPadding() {
        switch (orientation) {
            case 0: {
                // End padding follows the axis: right padding horizontally, bottom padding
                // vertically.
                return ((LayoutManagerBase) layoutManager).getPaddingRight();
            }
            default: {
                return ((LayoutManagerBase) layoutManager).getPaddingBottom();
            }
        }
    }

    @Override
    public final int getSpaceForChildren() {
        switch (orientation) {
            case 0: {
                LayoutManagerBase manager = (LayoutManagerBase) layoutManager;
                // Removes padding at both ends: width 400 with 16 on each side leaves 368.
                return manager.width - manager.getPaddingRight() - manager.getPaddingLeft();
            }
            default: {
                LayoutManagerBase manager = (LayoutManagerBase) layoutManager;
                return manager.height - manager.getPaddingBottom() - manager.getPaddingTop();
            }
        }
    }

    @Override
    public final int getDecoratedBoundsEnd(View view) {
        switch (orientation) {
            case 0: {
                // bounds is one Rect reused across calls; getDecoratedBoundsWithMargins overwrites
                // it and the edge is read right away, so callers must not expect it to hold
                // between calls.
                Rect rect = (Rect) bounds;
                ((LayoutManagerBase) layoutManager).getDecoratedBoundsWithMargins(view, rect);
                return rect.right;
            }
            default: {
                Rect rect = (Rect) bounds;
                ((LayoutManagerBase) layoutManager).getDecoratedBoundsWithMargins(view, rect);
                return rect.bottom;
            }
        }
    }

    @Override
    public final int getDecoratedBoundsStart(View view) {
        switch (orientation) {
            case 0: {
                // Reads left or top from the same shared Rect after it is refilled for this view.
                Rect rect = (Rect) bounds;
                ((LayoutManagerBase) layoutManager).getDecoratedBoundsWithMargins(view, rect);
                return rect.left;
            }
            default: {
                Rect rect = (Rect) bounds;
                ((LayoutManagerBase) layoutManager).getDecoratedBoundsWithMargins(view, rect);
                return rect.top;
            }
        }
    }

    @Override
    public final void offsetChildren(int i) {
        // Moves children by i along this helper's axis only, through the manager's horizontal or
        // vertical offset call.
        switch (orientation) {
            case 0: {
                ((LayoutManagerBase) layoutManager).offsetChildrenHorizontal(i);
                return;
            }
            default: {
                ((LayoutManagerBase) layoutManager).offsetChildrenVertical(i);
                return;
            }
        }
    }
}
