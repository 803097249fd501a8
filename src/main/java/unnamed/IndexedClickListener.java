package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

/** Click listeners by kind: 10 and 11 are the voice examples and web page back buttons. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 10:
            case 11:
                // The same path as the system back, so the screen's own back handling runs.
                ((ComponentActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                return;
        }
    }
}
