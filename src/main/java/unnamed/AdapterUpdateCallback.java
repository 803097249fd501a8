package unnamed;

import java.util.List;

/** Told each time the records adapter's differ commits a new list; the adapter needs no reaction. */
public final class AdapterUpdateCallback {
    public final RecordsAdapter adapter;

    public AdapterUpdateCallback(RecordsAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onCurrentListChanged(List previousList, List currentList) {
    }
}
