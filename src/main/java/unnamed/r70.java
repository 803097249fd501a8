package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The bounds of an item before or after a layout, as an item animator gets them (ItemHolderInfo). */
public class r70 extends RecyclerView.ItemAnimator.ItemHolderInfo {
}
