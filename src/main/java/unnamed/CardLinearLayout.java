package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The card that holds a day's record rows. */
public final class CardLinearLayout extends LinearLayout {
    public CardLinearLayout(Context context) {
        super(context);
    }
}
