package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A list's child helper as the item animator copy reaches it: the list callback
 * (RecyclerViewCallback), the bucket of hidden child indexes (ChunkedBitSet), and a view leaving
 * the hidden views.
 */
public final class ChildHelper {
    public final Object callback;
    public final Object bucket;
    public final List<View> hiddenViews = new ArrayList<>();

    public ChildHelper(RecyclerViewCallback callback) {
        this.callback = callback;
        this.bucket = new ChunkedBitSet();
    }

    public boolean unhideViewInternal(View view) {
        return hiddenViews.remove(view);
    }
}
