package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AppCompat's MenuPopupWindow under the name the menu popups use.
 */
public class MenuPopupWindow extends androidx.appcompat.widget.MenuPopupWindow {
    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
