/*
 * Nested-scroll listener extended with an applyLayout callback.
 */
package unnamed;

import android.view.View;

public interface PreDrawLayoutCallback extends NestedScrollListener {
  void applyLayout(View view, int x1, int y1, int x2, int y2, int type, int[] consumed);
}
