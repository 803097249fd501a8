/*
 * Holds an item animator's listener and durations, declares its animation hooks, and cleans up a
 * holder once its animation is done. dispatchAnimationFinished marks the holder recyclable and
 * clears its shadow links. Unless flag 16 is set, it then takes the view out of the list's hidden
 * children and recycles it, or drops a temporarily detached view, between a paired start and stop
 * of layout interception.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import java.util.ArrayList;

public abstract class ItemAnimator {
    public RecyclerViewCallback listener;
    public ArrayList finishedListeners;
    public long addDuration;
    public long removeDuration;
    public long moveDuration;
    public long changeDuration;

    public abstract boolean animateChange(ItemViewHolder holder, ItemViewHolder otherHolder, ItemHolderInfo info, ItemHolderInfo otherInfo);

    public abstract void endAnimation(ItemViewHolder holder);

    public abstract void runPendingAnimations();

    public abstract boolean isRunning();

    public static void buildAdapterChangeFlagsForAnimations(ItemViewHolder holder) {
        int flags = holder.flags;
        // Invalid holders (flag bit 4) get no further work; for the rest, only the owning list's
        // adapter position is looked up.
        if (holder.isInvalid() || (flags & 4) != 0) {
            return;
        }

        RecyclerView owner = holder.ownerRecyclerView;
        if (owner != null) {
            owner.getAdapterPositionInRecyclerView(holder);
        }
    }

    public final void dispatchAnimationFinished(ItemViewHolder holder) {
        RecyclerViewCallback listener = this.listener;
        if (listener == null) {
            return;
        }

        RecyclerView recyclerView = listener.recyclerView;
        holder.setIsRecyclable(true);
        View itemView = holder.itemView;
        // The shadowed link is dropped only when nothing shadows this holder; the shadowing link
        // is always cleared.
        if (holder.shadowedHolder != null && holder.shadowingHolder == null) {
            holder.shadowedHolder = null;
        }

        holder.shadowingHolder = null;
        // Holders with flag 16 stop here, after being made recyclable and unlinked, so the list's
        // children are left untouched.
        if ((holder.flags & 16) != 0) {
            return;
        }

        ItemRecycler recycler = recyclerView.recycler;
        // This call is paired with stopInterceptRequestLayout below. Keep the path between them free of returns so the pair
        // always closes.
        recyclerView.startInterceptRequestLayout();
        // Set when the view was removed from the hidden children.
        boolean removed = true;
        ChildHelper childHelper = recyclerView.childHelper;
        ChunkedBitSet bucket = (ChunkedBitSet) childHelper.bucket;
        RecyclerViewCallback callback = (RecyclerViewCallback) childHelper.callback;
        int index = callback.recyclerView.indexOfChild(itemView);
        // A view that is no longer a child is still unhidden and counted as removed, so its holder
        // is recycled below.
        if (index == -1) {
            childHelper.unhideViewInternal(itemView);
        } else if (bucket.getBit(index)) {
            bucket.removeBit(index);
            childHelper.unhideViewInternal(itemView);
            callback.removeViewAt(index);
        } else {
            // A child whose bit is clear stays attached and is not recycled, and
            // stopInterceptRequestLayout receives true.
            removed = false;
        }

        if (removed) {
            ItemViewHolder detachedHolder = RecyclerView.getChildViewHolderInt(itemView);
            recycler.unscrapView(detachedHolder);
            recycler.recycleViewHolderInternal(detachedHolder);
        }

        // removeDetachedView is reached only when the view was not removed above and the holder is
        // temporarily detached.
        recyclerView.stopInterceptRequestLayout(!removed);
        if (removed || !holder.isTmpDetached()) {
            return;
        }

        recyclerView.removeDetachedView(itemView, false);
    }

}
