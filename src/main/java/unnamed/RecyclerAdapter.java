package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The records list's adapter base (androidx RecyclerView.Adapter). */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecordsViewHolder> {
}
