package unnamed;

import android.view.View;

import com.lorvoria.ProfileCreateActivity;

/** The profile create screen's save button; a tap while a save runs does nothing. */
public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileCreateActivity activity;

    public SaveClickListener(int kind, ProfileCreateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.saving) {
            activity.getViewModel().save();
        }
    }
}
