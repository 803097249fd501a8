package unnamed;

import android.widget.EditText;
import android.widget.TextView;

/**
 * The record sheet's field views, found by id in the kind's field layout (CompositeCallback kind 3).
 * An option field holds the chosen segment.
 */
public final class FieldViews {
    public TextView amountInput;
    public TextView feedingTypeOption;
    public TextView colorOption;
    public TextView textureOption;
    public TextView foodNameInput;
    public TextView foodAmountOption;
    public TextView supplementNameOption;
    public TextView doseInput;
    public EditText heightInput;
    public EditText weightInput;
    public TextView heightValue;
    public TextView weightValue;

    /** The values the sheet saves; an empty or unparsable field gives null. */
    public RecordSheetValues toValues(long occurredAtMillis) {
        return new RecordSheetValues(
                amountInput != null ? RecordBottomSheetDialog.extractPositiveInt(amountInput) : null,
                RecordBottomSheetDialog.trimmedTextOrNull(feedingTypeOption),
                RecordBottomSheetDialog.trimmedTextOrNull(colorOption),
                RecordBottomSheetDialog.trimmedTextOrNull(textureOption),
                RecordBottomSheetDialog.trimmedTextOrNull(foodNameInput),
                RecordBottomSheetDialog.trimmedTextOrNull(foodAmountOption),
                RecordBottomSheetDialog.trimmedTextOrNull(supplementNameOption),
                RecordBottomSheetDialog.trimmedTextOrNull(doseInput),
                heightInput != null ? RecordBottomSheetDialog.parsePositiveDouble(heightInput) : null,
                weightInput != null ? RecordBottomSheetDialog.parsePositiveDouble(weightInput) : null,
                occurredAtMillis);
    }
}
