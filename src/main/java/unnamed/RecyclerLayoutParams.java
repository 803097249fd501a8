package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Layout params of a records list row (androidx RecyclerView.LayoutParams). */
public final class RecyclerLayoutParams extends RecyclerView.LayoutParams {
    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
