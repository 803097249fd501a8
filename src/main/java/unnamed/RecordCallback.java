package unnamed;

import android.widget.TextView;

import com.lorvoria.RecordDetailActivity;

import kotlin.text.StringsKt;

/**
 * A one-argument callback of the record widgets. onOptionSelected hands a chosen segment on to
 * invoke. The kinds here are the record detail's edits: 0 the feeding method segment, 1 and 2 an
 * option of the first or second choice row, 3 and 4 the text of the first or second row's field.
 * Other callbacks subclass it and override invoke.
 */
public class RecordCallback implements Callback {
    public final Object target;
    public final int kind;

    public RecordCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onOptionSelected(TextView view) {
        invoke(view);
    }

    @Override
    public Object invoke(Object value) {
        RecordDetailViewModel viewModel = ((RecordDetailActivity) this.target).getViewModel();
        String text = value instanceof TextView ? StringsKt.trim(((TextView) value).getText()).toString() : (String) value;
        switch (this.kind) {
            case 0:
                viewModel.selectFeedingMethod(text);
                break;
            case 1:
            case 3:
                viewModel.updateChoice(0, text);
                break;
            default:
                viewModel.updateChoice(1, text);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
