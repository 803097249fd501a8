package unnamed;

import android.widget.TextView;

import kotlin.Unit;

/**
 * The record sheet's callbacks by kind: 1 closes it (back), the others store the chosen segment of
 * a field: 0 supplement name, 2 feeding type, 3 poop colour, 4 poop texture, 5 solid food amount.
 */
public final class DialogAction implements Callback {
    public final RecordBottomSheetDialog dialog;
    public final int kind;

    public DialogAction(RecordBottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        FieldViews views = dialog.fieldViews;
        switch (kind) {
            case 0:
                views.supplementNameOption = (TextView) value;
                break;
            case 1:
                dialog.cancel();
                break;
            case 2:
                views.feedingTypeOption = (TextView) value;
                break;
            case 3:
                views.colorOption = (TextView) value;
                break;
            case 4:
                views.textureOption = (TextView) value;
                break;
            default:
                views.foodAmountOption = (TextView) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
