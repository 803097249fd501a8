package unnamed;

import android.widget.TextView;

import kotlin.Unit;

/** Kind 6: a feeding amount option puts its amount in the amount field. */
public final class AmountAction implements OptionClickHandler {
    public final int kind;

    public AmountAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option, Object inputView) {
        ((TextView) inputView).setText(((QuickOption) option).value);
        return Unit.INSTANCE;
    }

    /** The library's undelivered-element consumer shape (DatabaseWorkUnit's default kind). */
    public Object apply(Object element, Throwable cause) {
        return invoke(element, cause);
    }
}
