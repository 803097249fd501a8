package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state of a list's fast-scroll thumbs (a copy of RecyclerView's FastScroller state that
 * FastScrollUpdater kind 0 updates): which axes scroll, thumb offsets and lengths, and the
 * visibility state (0 hidden, 1 visible).
 */
public final class ScrollbarController {
    public final RecyclerView recyclerView;
    public final int touchSlop;
    public int verticalExtent;
    public int horizontalExtent;
    public boolean verticalScrollable;
    public boolean horizontalScrollable;
    public int verticalThumbOffset;
    public int verticalThumbLength;
    public int horizontalThumbOffset;
    public int horizontalThumbLength;
    public int state;

    public ScrollbarController(RecyclerView recyclerView, int touchSlop) {
        this.recyclerView = recyclerView;
        this.touchSlop = touchSlop;
    }

    public final void setState(int state) {
        this.state = state;
        this.recyclerView.invalidate();
    }
}
