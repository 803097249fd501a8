package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuPresenter;

import java.util.AbstractList;
import java.util.List;

/**
 * AppCompat's MenuBuilder under the name the menu popups use, with what they read of it: its items
 * as a list, its header title, setExpanded(false) closing it as its hover runnable does, and
 * performAction handing an item's action on. As an action mode menu it also keeps its default
 * show-as-action and its callback.
 */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public final List<MenuItem> items = new AbstractList<MenuItem>() {
        @Override
        public MenuItem get(int index) {
            return getItem(index);
        }

        @Override
        public int size() {
            return MenuBuilder.this.size();
        }
    };
    public CharSequence headerTitle;
    public int defaultShowAsAction;
    public MenuCallback callback;

    public MenuBuilder(Context context) {
        super(context);
    }

    @Override
    protected androidx.appcompat.view.menu.MenuBuilder setHeaderTitleInt(CharSequence title) {
        super.setHeaderTitleInt(title);
        headerTitle = getHeaderTitle();
        return this;
    }

    @Override
    protected androidx.appcompat.view.menu.MenuBuilder setHeaderTitleInt(int titleRes) {
        super.setHeaderTitleInt(titleRes);
        headerTitle = getHeaderTitle();
        return this;
    }

    @Override
    protected androidx.appcompat.view.menu.MenuBuilder setHeaderViewInt(View view) {
        super.setHeaderViewInt(view);
        headerTitle = getHeaderTitle();
        return this;
    }

    @Override
    public void clearHeader() {
        super.clearHeader();
        headerTitle = null;
    }

    public void setExpanded(boolean allMenusAreClosing) {
        close(allMenusAreClosing);
    }

    public boolean performAction(MenuItem item, MenuPresenter presenter, int flags) {
        return performItemAction(item, presenter, flags);
    }
}
