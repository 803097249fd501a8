package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** Small view builders of the records list. */
public final class ViewUtils {
    public static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public static TextView createTextView(Context context, String text, int colorRes, int dimenRes, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(context.getColor(colorRes));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX: the dimension is already in pixels.
        view.setTextSize(0, context.getResources().getDimension(dimenRes));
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
}
