package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.lorvoria.MainActivity;

/**
 * Keeps the main screen's bottom dock above the navigation bar: the dock's own padding plus the
 * side and bottom insets, its height the bar height plus the bottom inset. The fragment container
 * keeps clear of the status bar and of the dock.
 */
public final class BottomNavInsetsListener implements ViewInsetsListener {
    public final MainActivity activity;
    public final int barHeight;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public BottomNavInsetsListener(MainActivity activity, int barHeight, int paddingLeft, int paddingTop, int paddingRight,
            int paddingBottom) {
        this.activity = activity;
        this.barHeight = barHeight;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.compat.getInsets(519);
        RecordSheetViews binding = activity.binding;
        if (binding == null) return insets;
        LinearLayout dock = (LinearLayout) binding.bottomDock;
        dock.setPadding(paddingLeft + bars.left, paddingTop, paddingRight + bars.right, paddingBottom + bars.bottom);
        ViewGroup.LayoutParams params = dock.getLayoutParams();
        params.height = barHeight + bars.bottom;
        dock.setLayoutParams(params);
        ((FragmentContainerView) binding.fragmentContainer).setPadding(bars.left, bars.top, bars.right, barHeight + bars.bottom);
        return insets;
    }
}
