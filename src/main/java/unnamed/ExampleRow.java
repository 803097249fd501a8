package unnamed;

import android.widget.TextView;

/** One numbered example line of the voice examples screen. */
public final class ExampleRow {
    public final TextView numberView;
    public final TextView textView;

    public ExampleRow(TextView numberView, TextView textView) {
        this.numberView = numberView;
        this.textView = textView;
    }
}
