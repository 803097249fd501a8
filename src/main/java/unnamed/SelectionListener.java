package unnamed;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

/**
 * Record sheet callbacks by kind: 9 saves the values of a partial voice sheet into its draft, 10
 * hands a chosen segment to the field's callback, 11 takes a picked time (not later than now).
 */
public final class SelectionListener extends RecordCallback {
    public final Object argument;

    public SelectionListener(int kind, Object owner, Object argument) {
        super(owner, kind);
        this.argument = argument;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9: {
                HomeViewModel viewModel = ((HomeFragment) target).getViewModel();
                ActiveBaby child = viewModel.child;
                if (child != null) {
                    VoiceRecordDraft draft = mergeDraft(((SingleDraftResult) argument).draft, (RecordSheetValues) value);
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new SaveDraftCoroutine(viewModel, child, draft), 3);
                }
                break;
            }
            case 10:
                ((Callback) target).invoke(value);
                break;
            default: {
                RecordBottomSheetDialog dialog = (RecordBottomSheetDialog) target;
                dialog.selectedTimeMillis = Math.min((Long) value, System.currentTimeMillis());
                dialog.updateTimeLabel((RecordSheetUiState) argument);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The sheet's values fill the draft. A value the voice draft already had is kept, except the
     * feeding type, food name and supplement name, which the sheet showed and may have changed.
     */
    public static VoiceRecordDraft mergeDraft(VoiceRecordDraft draft, RecordSheetValues values) {
        int mask = (draft.amountMl != null ? 8 : 0) | (draft.poopColor != null ? 32 : 0) | (draft.poopTexture != null ? 64 : 0)
                | (draft.solidFoodAmountText != null ? 256 : 0) | (draft.supplementDoseText != null ? 1024 : 0)
                | (draft.heightCm != null ? 2048 : 0) | (draft.weightKg != null ? 4096 : 0);
        return VoiceRecordDraft.copy(draft, values.occurredAtMillis, values.amountMl, values.feedingType, values.poopColor,
                values.poopTexture, values.solidFoodName, values.solidFoodAmountText, values.supplementName,
                values.supplementDoseText, values.heightCm, values.weightKg, mask);
    }
}
