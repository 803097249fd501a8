/*
 * Callback contract for nested scrolling between child and target views. Each method takes a type
 * argument alongside its axes or scroll deltas, and onNestedPreScroll reports what it uses through
 * the consumed array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollListener {
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
