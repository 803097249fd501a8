package unnamed;

import android.view.View;

import com.lorvoria.MainActivity;

/** A tap on the main screen's tab view of the given index. */
public final class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public TabClickListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.onTabClicked(Tab.values()[index]);
    }
}
