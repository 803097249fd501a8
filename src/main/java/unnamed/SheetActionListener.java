package unnamed;

import android.view.View;

/** The record sheet's time row, its label and its value (kinds 0-2): each opens the time picker. */
public final class SheetActionListener implements View.OnClickListener {
    public final RecordBottomSheetDialog dialog;
    public final RecordSheetUiState model;
    public final int kind;

    public SheetActionListener(RecordBottomSheetDialog dialog, RecordSheetUiState model, int kind) {
        this.dialog = dialog;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.showTimePicker(model);
    }
}
