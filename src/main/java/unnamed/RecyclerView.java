package unnamed;

import android.content.Context;
import android.view.View;

/**
 * AndroidX RecyclerView with the internals that the item animator copy (cf0) reaches, which the
 * library keeps package-private: its recycler (c), its child helper (f), the adapter position of
 * a holder (C), the child's holder (E), and the request-layout interception around a removal (W
 * starts it, X ends it and lays out when asked).
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public mf0 c;
    public ChildHelper f;
    public int interceptRequestLayoutDepth;

    public RecyclerView(Context context) {
        super(context);
    }

    public int C(vf0 holder) {
        return holder.getAbsoluteAdapterPosition();
    }

    public static vf0 E(View child) {
        return (vf0) ((androidx.recyclerview.widget.RecyclerView) child.getParent()).getChildViewHolder(child);
    }

    public void W() {
        interceptRequestLayoutDepth++;
    }

    public void X(boolean performLayout) {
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
