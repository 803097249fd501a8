package unnamed;

import android.widget.FrameLayout;

/** The empty state with its history link: the range looked at and the action to pick another day. */
public final class EmptyStateViewHolder extends RecordsViewHolder {
    public static final int VIEW_TYPE = 4;
    public final RecordsEmptyBinding binding;
    public final EmptyStateCallback onAction;

    public EmptyStateViewHolder(FrameLayout root, RecordsEmptyBinding binding, EmptyStateCallback onAction) {
        super(root);
        this.binding = binding;
        this.onAction = onAction;
        binding.action.setOnClickListener(view -> onAction.invoke());
    }

    @Override
    public final void bind(ListItem item) {
        this.binding.range.setText(((EmptyStateItem) item).title);
    }
}
