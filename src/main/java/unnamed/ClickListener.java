package unnamed;

import android.view.View;

/** Kind 2: a tap outside the record sheet cancels it when it may be cancelled that way. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        RecordBottomSheetDialog dialog = (RecordBottomSheetDialog) target;
        if (dialog.cancelable && dialog.canceledOnTouchOutside && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
