package unnamed;

import android.widget.EditText;

/**
 * Kind 1: whether a hand-added record sheet may be saved. Feeding needs a positive amount, solid
 * food a name, a supplement a dose, growth a positive height or weight; poop needs nothing.
 */
public final class EnabledCondition implements ValueSupplier {
    public final int kind;
    public final RecordKind recordKind;
    public final RecordBottomSheetDialog dialog;

    public EnabledCondition(int kind, RecordKind recordKind, RecordBottomSheetDialog dialog) {
        this.kind = kind;
        this.recordKind = recordKind;
        this.dialog = dialog;
    }

    @Override
    public Object getValue() {
        FieldViews views = dialog.fieldViews;
        switch (recordKind) {
            case FEEDING:
                return views.amountInput != null && RecordBottomSheetDialog.extractPositiveInt(views.amountInput) != null;
            case SOLID_FOOD:
                return RecordBottomSheetDialog.hasText(views.foodNameInput);
            case SUPPLEMENT:
                return RecordBottomSheetDialog.hasText(views.doseInput);
            case GROWTH:
                return !dialog.model.requiresGrowthInput || positive(views.heightInput) || positive(views.weightInput);
            default:
                return true;
        }
    }

    private static boolean positive(EditText field) {
        return field != null && RecordBottomSheetDialog.parsePositiveDouble(field) != null;
    }
}
