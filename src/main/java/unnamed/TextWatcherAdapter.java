package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvoria.RecordDetailActivity;

import kotlin.jvm.functions.Function1;

/** Text watcher whose kind picks the reaction; kind 1 hands detail edits to a callback. */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Object owner;
    public final Object target;

    public TextWatcherAdapter(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                // Record sheet: an edited field may change whether Save is allowed.
                ((RecordBottomSheetDialog) this.owner).updateSubmitState();
                break;
            case 1:
                // Text written by the renderer while it fills the views is not an edit.
                if (!((RecordDetailActivity) this.owner).isLoaded) {
                    ((Function1) this.target).invoke(String.valueOf(s));
                }
                break;
            default:
                break;
        }
    }
}
