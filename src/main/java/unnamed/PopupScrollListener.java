/*
 * Listens to a menu popup's list and, once the user starts dragging it by touch, runs the popup's
 * pending show task straight away instead of waiting for the handler.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
    public final MenuPopupWindow popup;

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Nothing happens for fling or idle states, when the popup needs the input method, or
        // before the popup has a content view.
        MenuPopupWindow owner = this.popup;
        ShowPopupTask task = owner.showPopupTask;
        PopupWindow window = owner.popupWindow;
        // Removing the posted task before running it makes it run now, once, instead of again
        // later.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && window.getInputMethodMode() != PopupWindow.INPUT_METHOD_NEEDED && window.getContentView() != null) {
            owner.handler.removeCallbacks(task);
            task.run();
        }

    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public PopupScrollListener(MenuPopupWindow popup) {
        this.popup = popup;
    }
}
