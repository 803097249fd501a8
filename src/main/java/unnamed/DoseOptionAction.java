package unnamed;

import android.widget.TextView;

import kotlin.Unit;

/** Kind 0: a supplement dose option; "other" opens the dose field for typing, a preset fills it and locks it. */
public final class DoseOptionAction implements OptionClickHandler {
    public final int kind;
    public final RecordBottomSheetDialog dialog;

    public DoseOptionAction(int kind, RecordBottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object option, Object inputView) {
        QuickOption quickOption = (QuickOption) option;
        TextView input = (TextView) inputView;
        dialog.otherDoseSelected = quickOption.isOther;
        dialog.setInputEnabled(quickOption.isOther);
        input.setText(quickOption.value);
        if (quickOption.isOther) {
            input.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
