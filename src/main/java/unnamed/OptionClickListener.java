/*
 * Connects one quick option button to the record sheet. A tap lets the handler write the option
 * into the input view, then restyles every text child of the quick row against the option list and
 * the other-dose flag. Last, it asks the sheet to re-check whether it can be submitted.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A tapped quick option: the handler applies it to the field, then the options are restyled and Save is checked again. */
public final class OptionClickListener implements View.OnClickListener {
    public final OptionClickHandler handler;
    public final QuickOption option;
    public final TextView inputView;
    public final RecordBottomSheetDialog dialog;
    public final LinearLayout quickRow;
    public final List options;
    public final ValueSupplier otherSelected;

    public OptionClickListener(OptionClickHandler handler, QuickOption option, TextView inputView, RecordBottomSheetDialog dialog,
            LinearLayout quickRow, List options, ValueSupplier otherSelected) {
        this.handler = handler;
        this.option = option;
        this.inputView = inputView;
        this.dialog = dialog;
        this.quickRow = quickRow;
        this.options = options;
        this.otherSelected = otherSelected;
    }

    @Override
    public void onClick(View view) {
        handler.invoke(option, inputView);
        // Styling runs after the handler so it reflects the field's new value. The other-dose flag
        // is read fresh from the supplier on each tap and must be a Boolean, or the cast fails.
        RecordBottomSheetDialog.updateOptionStyles(inputView, RecordBottomSheetDialog.getTextChildren(quickRow), options,
                (Boolean) otherSelected.getValue());
        dialog.updateSubmitState();
    }
}
