package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/**
 * AppCompat's SupportMenuInflater, which inflates an action mode's menu.
 */
public class ActionModeMenuInflater extends SupportMenuInflater {
    public ActionModeMenuInflater(Context context) {
        super(context);
    }
}
