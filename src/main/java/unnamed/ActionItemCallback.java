package unnamed;

import androidx.appcompat.view.ActionMode;

/**
 * The app's action mode callback, which handles action item clicks.
 */
public interface ActionItemCallback extends ActionMode.Callback {
}
