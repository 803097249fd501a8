package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * AppCompat's MenuBuilder as an action mode menu: its default show-as-action (l), its callback
 * (e), and w and v stop and restart dispatching item changes.
 */
public class q50 extends MenuBuilder {
    public int l;
    public MenuCallback e;

    public q50(Context context) {
        super(context);
    }

    public void w() {
        stopDispatchingItemsChanged();
    }

    public void v() {
        startDispatchingItemsChanged();
    }
}
