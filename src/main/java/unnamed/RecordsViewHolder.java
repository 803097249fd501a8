package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the records list; bind shows one list item in it. */
public abstract class RecordsViewHolder extends RecyclerView.ViewHolder {
    public RecordsViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem item);
}
