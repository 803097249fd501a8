package unnamed;

import android.view.MenuItem;

/**
 * AppCompat's MenuBuilder.Callback over an action mode menu.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
