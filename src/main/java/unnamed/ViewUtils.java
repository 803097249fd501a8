package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Small view builders of the records list, and the sorted-key searches of DrawableManager's caches
 * (SENTINEL marks a deleted tint list).
 */
public final class ViewUtils {
    public static final Object SENTINEL = new Object();

    public static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public static TextView createTextView(Context context, String text, int colorRes, int dimenRes, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(context.getColor(colorRes));
        // The dimension is already in pixels.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(dimenRes));
        view.setIncludeFontPadding(false);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    /** A rounded rectangle; a null stroke colour draws no border. */
    public static GradientDrawable roundedBackground(int color, float radius, Integer strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        if (strokeColor != null) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The index of the key among the first size keys, or the bitwise complement of its insertion point. */
    public static int binarySearchLong(long[] keys, int size, long key) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }

    /** The index of the key among the first size keys, or the bitwise complement of its insertion point. */
    public static int binarySearchInt(int size, int key, int[] keys) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }
}
