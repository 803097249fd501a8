package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AppCompat's MenuPopupWindow under the name the menu popups use (its placement fields are
 * MenuPopupHelper's).
 */
public class MenuPopupWindow extends MenuPopupHelper {
    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
