/*
 * Routes a records-screen callback by kind, either into the view model's filter state or into a
 * detail-screen launch through the fragment's activity-result launcher.
 */
package unnamed;

import android.content.Intent;

import com.lorvoria.RecordDetailActivity;

/** Kinds 0 (sticky bar) and 1 (list bar) choose a type filter; kind 2 opens a tapped record. */
public final class FilterCallback extends RecordCallback implements RecordsCallback {
    public final RecordsFragment fragment;

    public FilterCallback(RecordsFragment fragment, int kind) {
        super(fragment, kind);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
            case 1:
                this.fragment.getViewModel().setFilter((FilterState) item);
                break;
            // Every kind above 1 lands here and expects a DayRecordItem; its id rides in the
            // intent extra.
            default:
                Intent intent = new Intent(this.fragment.requireContext(), RecordDetailActivity.class);
                intent.putExtra(RecordDetailActivity.EXTRA_RECORD_ID, ((DayRecordItem) item).id);
                this.fragment.launcher.launch(intent);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
