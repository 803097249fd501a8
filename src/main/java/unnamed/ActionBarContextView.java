package unnamed;

import android.content.Context;
import android.view.View;

/**
 * AppCompat's ActionBarContextView as ToolbarActionMode reads it: its close button and its
 * overflow presenter.
 */
public class ActionBarContextView extends androidx.appcompat.widget.ActionBarContextView {
    public View close;
    public OverflowMenuPresenter actionMenuPresenter;

    public ActionBarContextView(Context context) {
        super(context);
    }
}
