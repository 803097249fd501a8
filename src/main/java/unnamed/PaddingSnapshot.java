/*
 * Lets a view keep the base padding captured at construction while growing by the current system
 * bar insets on each insets pass.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a screen's own padding and adds the system bar insets to it. */
public final class PaddingSnapshot implements OnApplyWindowInsetsListener {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public PaddingSnapshot(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The base comes from fields, not from the view's current padding, so repeated passes
        // don't stack. For example, a base top of 8 with a 24 status bar gives 32 every time.
        // Insets are returned unconsumed, so child views still receive them.
        view.setPaddingRelative(this.start + bars.left, this.top + bars.top, this.end + bars.right, this.bottom + bars.bottom);
        return insets;
    }
}
