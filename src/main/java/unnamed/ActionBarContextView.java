package unnamed;

import android.content.Context;
import android.view.View;

/**
 * AppCompat's ActionBarContextView as ToolbarActionMode reads it: its close button (l), whether
 * the title is optional (t), its overflow presenter (e), and killMode named e().
 */
public class ActionBarContextView extends androidx.appcompat.widget.ActionBarContextView {
    public View l;
    public boolean t;
    public OverflowMenuPresenter e;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public void e() {
        killMode();
    }
}
