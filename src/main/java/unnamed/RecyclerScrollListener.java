package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A scroll listener that only needs to know that the list scrolled (androidx OnScrollListener). */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        updateScrollbar(recyclerView);
    }

    public abstract void updateScrollbar(RecyclerView recyclerView);
}
