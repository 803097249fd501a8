/*
 * Extends AppCompat's MenuAdapter so the icon space is set through a public field, which each
 * getView applies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** AppCompat's MenuAdapter, whose icon space is set through the forceShowIcon field. */
public class MenuAdapter extends androidx.appcompat.view.menu.MenuAdapter {
    public boolean forceShowIcon;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        super(menu, inflater, overflowOnly, itemLayoutRes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Pushed before each row is built, so a later change to the field reaches the next rows.
        setForceShowIcon(forceShowIcon);
        return super.getView(position, convertView, parent);
    }
}
