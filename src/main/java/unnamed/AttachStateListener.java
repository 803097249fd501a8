package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Attach listener of a menu popup's anchor. Kind 0, the cascading popup (target): when the anchor
 * leaves the window, the popup's layout listener is taken off its tree observer and this listener
 * off the anchor.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        ViewTreeObserver observer = popup.treeObserver;
        if (observer != null) {
            if (!observer.isAlive()) {
                observer = view.getViewTreeObserver();
                popup.treeObserver = observer;
            }
            observer.removeOnGlobalLayoutListener(popup.globalLayoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
