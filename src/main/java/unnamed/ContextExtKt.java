package unnamed;

import android.content.Context;

/** dp to pixels for the filter bar. */
public final class ContextExtKt {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
