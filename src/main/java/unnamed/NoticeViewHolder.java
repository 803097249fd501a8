package unnamed;

import android.widget.LinearLayout;

/** The records notice card; it shows nothing that changes. */
public final class NoticeViewHolder extends RecordsViewHolder {
    public static final int VIEW_TYPE = 2;
    public final TaggedBinding binding;

    public NoticeViewHolder(LinearLayout root, TaggedBinding binding) {
        super(root);
        this.binding = binding;
    }

    @Override
    public final void bind(ListItem item) {
    }
}
