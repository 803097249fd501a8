/*
 * Cancels the record dialog once its bottom sheet reaches the hidden state, for example after
 * being dragged down.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A record sheet dragged away (hidden) cancels its dialog. */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final RecordBottomSheetDialog dialog;

    public SheetStateCallback(RecordBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Other states, such as dragging or settling, change nothing, and onSlide ignores offsets.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
