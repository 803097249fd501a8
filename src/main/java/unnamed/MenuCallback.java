package unnamed;

import android.view.MenuItem;

/**
 * AppCompat's MenuBuilder.Callback over the action mode menu q50.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(q50 menu, MenuItem item);

    void onMenuModeChange(q50 menu);
}
