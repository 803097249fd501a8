package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener of a menu popup. Kind 2, the cascading popup (target): while it shows, a hidden
 * anchor dismisses it, otherwise each open level is shown again at its new place.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        if (!popup.isShowing() || popup.showingItems.isEmpty()
                || ((OpenMenuEntry) popup.showingItems.get(0)).first.isModal()) {
            return;
        }
        View anchor = popup.shownAnchorView;
        if (anchor == null || !anchor.isShown()) {
            popup.dismiss();
            return;
        }
        for (Object entry : popup.showingItems) {
            ((OpenMenuEntry) entry).first.show();
        }
    }
}
