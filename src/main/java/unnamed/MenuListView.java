package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list of one open menu level. */
public class MenuListView extends ListView {
    public MenuListView(Context context) {
        super(context);
    }
}
