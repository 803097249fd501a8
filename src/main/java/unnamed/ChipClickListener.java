package unnamed;

import android.view.View;

/** Kind 5: a tapped filter chip hands its filter to the filter bar's callback. */
public final class ChipClickListener implements View.OnClickListener {
    public final int kind;
    public final RecordCallback callback;
    public final Object value;

    public ChipClickListener(int kind, RecordCallback callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(this.value);
    }
}
