package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/** Receives the inserts, removals, moves and changes of a list diff. */
public interface UpdateCallback extends ListUpdateCallback {
}
