/*
 * A mutable holder for one pending scroll on a recycler view: its start and end offsets, its
 * direction and a flag saying whether one is pending.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PendingScroll {
   public int endOffset;
   public int scrollDirection;
   public boolean hasPending;
   public int startOffset;
   public RecyclerView recyclerView;
}
