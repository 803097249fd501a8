/*
 * Bridges AppCompat's MenuPresenter interface to an abstract popup API. The presenter overloads
 * that take AppCompat types cast to this package's types and call the abstract methods, while the
 * action-view and action-item hooks report false. measureMenuWidth is a static helper for sizing a
 * popup list from its adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

/**
 * A menu shown in popups (AppCompat's MenuPopup, package-private there): a menu presenter that
 * shows the menus added to it at its anchor, gravity and offsets. epicenterBounds is the rectangle
 * its transitions start from. The presenter calls hand on to the popup's own methods; it keeps no
 * menu view or saved state of its own.
 */
public abstract class MenuPopupBase implements MenuPresenter {
    public Rect epicenterBounds;

    public abstract void show();

    public abstract void dismiss();

    public abstract boolean isShowing();

    public abstract boolean isPinned();

    public abstract MenuListView getListView();

    public abstract void addMenu(MenuBuilder menu);

    public abstract void removeMenu(MenuBuilder menu, boolean allMenus);

    public abstract boolean onSubMenuSelected(SubMenuBuilder subMenu);

    public abstract void updateMenuView();

    public abstract void setCallback(MenuPresenterCallback callback);

    public abstract void setAnchorView(View anchor);

    public abstract void setGravity(int gravity);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setVerticalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setHeaderEnabled(boolean enabled);

    @Override
    public void initForMenu(Context context, androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        // Throws for any caller asking for a presenter view, since the popups build their own.
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }

    @Override
    public void updateMenuView(boolean cleared) {
        updateMenuView();
    }

    @Override
    public void setCallback(MenuPresenter.Callback callback) {
        // The cast throws ClassCastException for a callback that does not implement
        // MenuPresenterCallback.
        setCallback((MenuPresenterCallback) callback);
    }

    @Override
    public boolean onSubMenuSelected(androidx.appcompat.view.menu.SubMenuBuilder subMenu) {
        // Only the AppCompat SubMenuBuilder overload lands here, and it always declines; the
        // abstract overload taking this package's SubMenuBuilder is a separate method.
        return false;
    }

    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a menu removes it from the popup; the cast fails for a menu that is not this
        // package's MenuBuilder.
        removeMenu((MenuBuilder) menu, allMenusAreClosing);
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }

    /** The width of the widest item view, measured unconstrained, but no more than maxWidth. */
    public static int measureMenuWidth(ListAdapter adapter, Context context, int maxWidth) {
        int widest = 0;
        View itemView = null;
        int itemType = 0;
        // Passed as the parent to getView so item views can be built against a ViewGroup; it is
        // never attached.
        ViewGroup parent = new FrameLayout(context);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int position = 0; position < adapter.getCount(); position++) {
            // A recycled view is reused only while consecutive positions share a view type; a type
            // change drops it so getView builds a fresh one.
            int positionType = adapter.getItemViewType(position);
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            itemView = adapter.getView(position, itemView, parent);
            itemView.measure(unspecified, unspecified);
            int width = itemView.getMeasuredWidth();
            // Stops at the first item as wide as maxWidth: with maxWidth 300 and widths 120 then
            // 310, the loop returns 300 without measuring later items.
            if (width >= maxWidth) {
                return maxWidth;
            }
            widest = Math.max(widest, width);
        }
        // An empty adapter returns 0.
        return widest;
    }
}
