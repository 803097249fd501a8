/*
 * A single ValueHandler whose behavior is chosen by a kind code fixed at construction, with the
 * stored target cast to the type that kind expects. Kind 0 renders a collection element as text.
 * Kind 1 reports a completion error and closes a lazily created connection. Kind 2 cancels a job,
 * and kind 3 binds record-sheet field views by id. Any other kind stores the value into a state
 * holder. Every kind except 0 returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvoria.R;

import kotlin.Unit;

public final class CompositeCallback implements ValueHandler {
    /**
     * Selects the branch in invoke. The target must match the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CompositeCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes the kind to 2, so invoke cancels this job.
     */
    public CompositeCallback(Cancellable job, CancelTrigger trigger) {
        this.kind = 2;
        this.target = job;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // Uses identity rather than equals, so only the collection object itself is
                // replaced by the marker. This keeps a collection that contains itself from
                // recursing while it is printed.
                return obj == ((BaseCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 1: {
                SyncRepository repository = (SyncRepository) obj2;
                Throwable error = (Throwable) obj;
                // A null argument means completion without an error, so only a real throwable is
                // emitted as an ErrorEvent.
                if (error != null) {
                    repository.errors.emit(new ErrorEvent(error));
                }
                // Checks the lazy state first, so getValue does not create a connection only to
                // close it.
                if (repository.lazyConnection.currentValue != LazyState.UNINITIALIZED) {
                    ((SyncConnection) repository.lazyConnection.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((Cancellable) obj2).cancel(null);
                return Unit.INSTANCE;
            case 3:
                // Receives one child view at a time, and the view's id picks which FieldViews slot
                // it fills. A view of the wrong class sets that slot to null instead of throwing,
                // and an unknown id leaves every slot as it was.
                FieldViews fieldViews = (FieldViews) obj2;
                View view = (View) obj;
                int id = view.getId();
                if (id == R.id.record_sheet_amount_value) {
                    fieldViews.amountInput = view instanceof TextView ? (TextView) view : null;
                } else if (id == R.id.record_sheet_feeding_type_value) {
                    fieldViews.feedingTypeOption = view instanceof TextView ? (TextView) view : null;
                } else if (id == R.id.record_sheet_poop_color_value) {
                    fieldViews.colorOption = view instanceof TextView ? (TextView) view : null;
                } else if (id == R.id.record_sheet_poop_texture_value) {
                    fieldViews.textureOption = view instanceof TextView ? (TextView) view : null;
                } else if (id == R.id.record_sheet_solid_food_name_value) {
                    fieldViews.foodNameInput = view instanceof TextView ? (TextView) view : null;
                } else if (id == R.id.record_sheet_solid_food_amount_value) {
                    fieldViews.foodAmountOption = view instanceof TextView ? (TextView) view : null;
                } else if (id == R.id.record_sheet_supplement_name_value) {
                    fieldViews.supplementNameOption = view instanceof TextView ? (TextView) view : null;
                } else if (id == R.id.record_sheet_supplement_dose_value) {
                    fieldViews.doseInput = view instanceof TextView ? (TextView) view : null;
                } else if (id == R.id.record_sheet_height_value_input) {
                    // The height and weight input slots require an EditText, while every other
                    // slot accepts any TextView.
                    fieldViews.heightInput = view instanceof EditText ? (EditText) view : null;
                } else if (id == R.id.record_sheet_weight_value_input) {
                    fieldViews.weightInput = view instanceof EditText ? (EditText) view : null;
                } else if (id == R.id.record_sheet_height_value) {
                    fieldViews.heightValue = view instanceof TextView ? (TextView) view : null;
                } else if (id == R.id.record_sheet_weight_value) {
                    fieldViews.weightValue = view instanceof TextView ? (TextView) view : null;
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 ends up here and stores the value as the holder's latest
            // state.
            default:
                ((StateHolder) obj2).latest = (StateValue) obj;
                return Unit.INSTANCE;
        }
    }
}
