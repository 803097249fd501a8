/*
 * A scroll callback that, for kind 0, recomputes a scrollbar controller's thumbs and, for any
 * other kind, asks a records fragment to refresh its sticky filter. For kind 0, each axis counts
 * as scrollable from the recycler's scroll range, the controller's stored extent and its touch
 * slop. Each scrollable axis then gets a thumb offset and length. The controller drops to state 0
 * when neither axis scrolls, and otherwise moves to state 1 only from state 0 or 1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollUpdater extends RecyclerScrollListener {
   public final int kind;
   public final Object target;

   public FastScrollUpdater(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void updateScrollbar(RecyclerView recyclerView) {
      boolean horizontalScrollable = true;
      switch (this.kind) {
         case 0:
            ScrollbarController controller = (ScrollbarController)this.target;
            int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
            int verticalOffset = recyclerView.computeVerticalScrollOffset();
            int minimumRange = controller.touchSlop;
            int verticalRange = controller.recyclerView.computeVerticalScrollRange();
            int verticalExtent = controller.verticalExtent;
            // An axis scrolls only when its range is larger than its visible extent and that
            // extent is at least the touch slop.
            controller.verticalScrollable = verticalRange - verticalExtent > 0 && verticalExtent >= minimumRange;
            int horizontalRange = controller.recyclerView.computeHorizontalScrollRange();
            int horizontalExtent = controller.horizontalExtent;
            if (horizontalRange - horizontalExtent <= 0 || horizontalExtent < minimumRange) {
               horizontalScrollable = false;
            }

            controller.horizontalScrollable = horizontalScrollable;
            boolean verticalScrollable = controller.verticalScrollable;
            if (!verticalScrollable && !horizontalScrollable) {
               if (controller.state != 0) {
                  controller.setState(0);
               }
            } else {
               float extent;
               if (verticalScrollable) {
                  extent = (float)verticalExtent;
                  // Thumb centre follows the middle of the visible area
                  controller.verticalThumbOffset = (int)((extent / 2.0F + (float)verticalOffset) * extent / (float)verticalRange);
                  // The thumb length is extent squared over range, capped at the extent. For
                  // example, extent 500 and range 2000 give a length of 125 and, at offset 0, a
                  // thumb offset of (250 + 0) * 500 / 2000 = 62.
                  controller.verticalThumbLength = Math.min(verticalExtent, verticalExtent * verticalExtent / verticalRange);
               }

               if (controller.horizontalScrollable) {
                  extent = (float)horizontalExtent;
                  // The horizontal thumb uses the same formulas as the vertical one, with the
                  // horizontal offset, extent and range.
                  controller.horizontalThumbOffset = (int)((extent / 2.0F + (float)horizontalOffset) * extent / (float)horizontalRange);
                  controller.horizontalThumbLength = Math.min(horizontalExtent, horizontalExtent * horizontalExtent / horizontalRange);
               }

               int state = controller.state;
               // Any state other than 0 or 1 is left unchanged while content is scrollable.
               if (state == 0 || state == 1) {
                  controller.setState(1);
               }
            }
            break;
         default:
            ((RecordsFragment)this.target).updateStickyFilterVisibility();
      }

   }
}
