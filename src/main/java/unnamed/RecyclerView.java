package unnamed;

import android.content.Context;
import android.view.View;

/**
 * AndroidX RecyclerView with the internals that the item animator copy reaches, which the library
 * keeps package-private: its recycler, its child helper, the adapter position of a holder, the
 * child's holder, and the request-layout interception around a removal.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public ItemRecycler recycler;
    public ChildHelper childHelper;
    public int interceptRequestLayoutDepth;

    public RecyclerView(Context context) {
        super(context);
    }

    public int getAdapterPositionInRecyclerView(ItemViewHolder holder) {
        return holder.getAbsoluteAdapterPosition();
    }

    public static ItemViewHolder getChildViewHolderInt(View child) {
        return (ItemViewHolder) ((androidx.recyclerview.widget.RecyclerView) child.getParent()).getChildViewHolder(child);
    }

    public void startInterceptRequestLayout() {
        interceptRequestLayoutDepth++;
    }

    public void stopInterceptRequestLayout(boolean performLayout) {
        if (interceptRequestLayoutDepth > 0) {
            interceptRequestLayoutDepth--;
        }
        if (performLayout && interceptRequestLayoutDepth == 0) {
            requestLayout();
        }
    }

    @Override
    public void requestLayout() {
        if (interceptRequestLayoutDepth == 0) {
            super.requestLayout();
        }
    }

    @Override
    protected void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
    }
}
