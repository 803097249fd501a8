package unnamed;

import android.view.View;

import com.lorvoria.ProfileEditActivity;

/** Button clicks by target and kind: on the profile edit screen 0 is back and 1 is save. */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof RecordBottomSheetDialog) {
            // Record sheet: 0 cancels, 1 hands the entered values to the sheet's listener and closes it.
            RecordBottomSheetDialog dialog = (RecordBottomSheetDialog) target;
            if (kind == 1) {
                dialog.valueListener.invoke(dialog.fieldViews.toValues(dialog.selectedTimeMillis));
                dialog.dismiss();
            } else {
                dialog.cancel();
            }
        } else if (target instanceof ProfileEditActivity) {
            ProfileEditActivity activity = (ProfileEditActivity) target;
            if (kind == 0) {
                activity.confirmExit();
            } else {
                activity.getViewModel().save();
            }
        }
    }
}
