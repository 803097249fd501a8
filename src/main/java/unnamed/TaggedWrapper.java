package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 5 hands list updates on to an adapter as item notifications; kind 8 is a differ's
 * configuration, whose target is the background executor that diffs run on.
 */
public final class TaggedWrapper implements UpdateCallback {
    public final int kind;
    public final Object target;
    public final Object backgroundExecutor;

    public TaggedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.backgroundExecutor = kind == 8 ? target : null;
    }

    @Override
    public final void onInserted(int position, int count) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        ((RecyclerView.Adapter) this.target).notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        ((RecyclerView.Adapter) this.target).notifyItemRangeChanged(position, count, payload);
    }
}
