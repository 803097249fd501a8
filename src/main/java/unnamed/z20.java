package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * The list popup that a PopupScrollListener watches: its window, its handler and the task that
 * resizes the popup.
 */
public class z20 {
    public ShowPopupTask showPopupTask;
    public PopupWindow popupWindow;
    public Handler handler;
}
