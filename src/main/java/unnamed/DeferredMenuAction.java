/*
 * Deferred menu step: it collapses an expanded presenter while the popup's animationEnabled flag
 * is held true, then asks the dispatcher to perform an enabled item that has a submenu, with flag
 * 4.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class DeferredMenuAction implements Runnable {
    public final ConfigWrapper owner;
    public final Binding presenter;
    public final MenuItemImpl item;
    public final MenuBuilder dispatcher;

    public DeferredMenuAction(ConfigWrapper owner, Binding presenter, MenuItemImpl item, MenuBuilder dispatcher) {
        this.owner = owner;
        this.presenter = presenter;
        this.item = item;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        CascadingMenuPopup popup = (CascadingMenuPopup) owner.source;
        Binding presenter = this.presenter;
        if (presenter != null) {
            // Set only around setExpanded(false), so the flag is true during the collapse and
            // false afterward.
            popup.animationEnabled = true;
            presenter.second.setExpanded(false);
            popup.animationEnabled = false;
        }

        MenuItemImpl item = this.item;
        if (item.isEnabled() && item.hasSubMenu()) {
            dispatcher.performAction(item, null, 4);
        }
    }
}
