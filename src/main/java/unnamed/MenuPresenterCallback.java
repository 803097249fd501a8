package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

/** Told when a menu popup closes a menu or opens a submenu (AppCompat's MenuPresenter.Callback). */
public interface MenuPresenterCallback extends MenuPresenter.Callback {
}
