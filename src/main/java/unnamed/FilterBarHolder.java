/*
 * Binds the records list's filter-bar row by handing its item and the selection callback to the
 * bar view.
 */
package unnamed;

import android.view.View;

import com.lorvoria.feature.records.RecordsFilterBarView;

/** The type filter bar inside the records list. */
public final class FilterBarHolder extends RecordsViewHolder {
    public static final int VIEW_TYPE = 3;
    public final RecordsFilterBarView filterBar;
    public final RecordsCallback onFilterSelected;

    public FilterBarHolder(View root, RecordsFilterBarView filterBar, RecordsCallback onFilterSelected) {
        super(root);
        this.filterBar = filterBar;
        this.onFilterSelected = onFilterSelected;
    }

    @Override
    public final void bind(ListItem item) {
        // The cast requires a callback that is also a RecordCallback, as FilterCallback is; any
        // other would throw ClassCastException.
        this.filterBar.renderFilters((FilterItem) item, (RecordCallback) this.onFilterSelected);
    }
}
