package unnamed;

import android.widget.PopupWindow;

/** A popup window's touch modality (platform PopupWindow, API 29). */
public final class PopupWindowApi23 {
    public static void setTouchModal(PopupWindow window, boolean touchModal) {
        window.setTouchModal(touchModal);
    }
}
