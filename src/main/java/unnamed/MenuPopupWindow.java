package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

/**
 * The window of one open level of a cascading menu (AppCompat's MenuPopupWindow), with the
 * placement fields that the cascading popup copy sets and reads: hover listener, parent popup,
 * anchor, gravity, overlap, offsets, epicenter, its PopupWindow and list, and the handler and the
 * task that resize it as a list popup, which a PopupScrollListener runs. touchModalMethod is the
 * platform's hidden PopupWindow.setTouchModal, looked up where it exists.
 */
public class MenuPopupWindow extends androidx.appcompat.widget.MenuPopupWindow {
    public static Method touchModalMethod;
    public Object hoverListener;
    public Object parentPopup;
    public PopupWindow popupWindow;
    public View anchorView;
    public int gravity;
    public boolean overlapAnchor;
    public int horizontalOffset;
    public boolean hasHorizontalOffset;
    public boolean hasVerticalOffset;
    public Rect epicenterBounds;
    public MenuListView listView;
    public Handler handler;
    public ShowPopupTask showPopupTask;

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    static {
        try {
            touchModalMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
        } catch (NoSuchMethodException e) {
            touchModalMethod = null;
        }
    }
}
