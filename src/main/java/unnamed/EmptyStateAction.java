/*
 * Runs one of two records-screen actions, picked by kind: building the records view model's
 * factory or opening the fragment's date picker.
 */
package unnamed;

import com.lorvoria.LorvoRiaApp;

/** Kind 0: the records view model factory; kind 1: the empty state's action, picking another date. */
public final class EmptyStateAction implements EmptyStateCallback {
    public final RecordsFragment fragment;
    public final int kind;

    public EmptyStateAction(RecordsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ScreenViewModelFactory((LorvoRiaApp) this.fragment.requireActivity().getApplication(), null);
            // Every kind but 0 lands here; the picker yields no value, so Unit is returned.
            default:
                this.fragment.showRecordsDatePicker();
                return kotlin.Unit.INSTANCE;
        }
    }
}
