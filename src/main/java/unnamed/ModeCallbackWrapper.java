package unnamed;

import androidx.appcompat.view.ActionMode;

/**
 * An action mode callback that wraps the app's callback.
 */
public abstract class ModeCallbackWrapper implements ActionMode.Callback {
    public ActionMode.Callback wrapped;
}
