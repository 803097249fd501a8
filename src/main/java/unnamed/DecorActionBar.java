package unnamed;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window's action bar as ToolbarActionMode uses it: the action mode it shows, the deferred
 * destroy, its context view and overlay, and the switch between the bar and the mode.
 */
public abstract class DecorActionBar {
    public ActionMode actionMode;
    public boolean deferModeDestroy;
    public ActionMode deferredDestroyActionMode;
    public ModeCallbackWrapper deferredDestroyCallback;
    public ActionBarContextView contextView;
    public ActionBarOverlayLayout overlayLayout;
    public boolean hideOnContentScroll;
    public Context themedContext;

    public abstract void animateToMode(boolean toActionMode);
}
