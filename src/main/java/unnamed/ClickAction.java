package unnamed;

import android.view.View;

import com.lorvoria.RecordDetailActivity;

/**
 * The record detail's taps: 0 and 1 step the feeding amount down and up, 2 goes back, 3 is the
 * edit/save action, 4 and 5 (time row and its value) pick the time while editing, 6 deletes.
 */
public final class ClickAction implements View.OnClickListener {
    /** Millilitres per tap of the feeding amount stepper. */
    public static final int AMOUNT_STEP = 10;

    public final RecordDetailActivity activity;
    public final int kind;

    public ClickAction(RecordDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RecordDetailViewModel viewModel = this.activity.getViewModel();
        switch (this.kind) {
            case 0:
                viewModel.stepAmount(-AMOUNT_STEP);
                break;
            case 1:
                viewModel.stepAmount(AMOUNT_STEP);
                break;
            case 2:
                this.activity.finish();
                break;
            case 3:
                viewModel.onModeAction();
                break;
            case 4:
            case 5:
                if (viewModel.state.getValue().isEditing) {
                    this.activity.showTimePicker();
                }
                break;
            default:
                viewModel.delete();
                break;
        }
    }
}
