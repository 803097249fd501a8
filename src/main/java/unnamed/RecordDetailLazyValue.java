/*
 * Supplies the record detail screen's lazily computed values from its activity, chosen by kind.
 * Kind 0 reads the record id extra from the launching intent. Any other kind builds the view model
 * factory from the application and the current value of contentLoader.
 */
package unnamed;

import com.lorvoria.LorvoRiaApp;
import com.lorvoria.RecordDetailActivity;

import kotlin.jvm.functions.Function0;

/** Kind 0: the record id of the detail's intent; kind 1: the detail view model factory. */
public final class RecordDetailLazyValue implements Function0<Object> {
    public final RecordDetailActivity activity;
    public final int kind;

    public RecordDetailLazyValue(RecordDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 falls into the factory branch, so kind 1 is never checked for
        // explicitly.
        switch (this.kind) {
            case 0:
                return this.activity.getIntent().getStringExtra(RecordDetailActivity.EXTRA_RECORD_ID);
            default:
                return new ScreenViewModelFactory((LorvoRiaApp) this.activity.getApplication(),
                        (String) this.activity.contentLoader.getValue());
        }
    }
}
