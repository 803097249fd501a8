package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * RecyclerView's OrientationHelper (whose constructor is private) as OrientationHelperAdapter
 * extends it: the start, end and size queries of one axis of a layout manager.
 */
public abstract class OrientationHelper {
    public final LayoutManagerBase layoutManager;
    public final Rect bounds = new Rect();

    public OrientationHelper(LayoutManagerBase layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceMinusStartPadding();

    public abstract int getStartPadding();

    public abstract int getStartBound();

    public abstract int getEndBound();

    public abstract int getEndPadding();

    public abstract int getSpaceForChildren();

    public abstract int getDecoratedBoundsEnd(View view);

    public abstract int getDecoratedBoundsStart(View view);

    public abstract void offsetChildren(int offset);
}
