package unnamed;

/** A list's recycler as the item animator copy calls it. */
public interface ItemRecycler {
    /** Takes a holder out of the scrap. */
    void unscrapView(ItemViewHolder holder);

    void recycleViewHolderInternal(ItemViewHolder holder);
}
