package unnamed;

import android.content.Context;

/** A submenu of a menu (AppCompat's SubMenuBuilder), as the cascading popup opens it. */
public class SubMenuBuilder extends MenuBuilder {
    public SubMenuBuilder(Context context) {
        super(context);
    }
}
