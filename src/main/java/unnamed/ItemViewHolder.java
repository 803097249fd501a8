package unnamed;

import android.view.View;

/**
 * A list item's holder (RecyclerView.ViewHolder) with the state the item animator copy reads:
 * the holders it shadows and is shadowed by during a change animation, its flags (4 invalid,
 * 16 not recyclable, 256 temporarily detached) and the owning list.
 */
public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ItemViewHolder shadowedHolder;
    public ItemViewHolder shadowingHolder;
    public int flags;
    public RecyclerView ownerRecyclerView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isInvalid() {
        return (flags & 4) != 0;
    }

    public boolean isTmpDetached() {
        return (flags & 256) != 0;
    }
}
