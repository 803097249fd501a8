package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * A window insets listener that takes the insets as a WindowInsetsCompat of this package; as an
 * androidx listener it hands androidx's insets on and returns them as applyInsets returns them.
 */
public interface ViewInsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);

    @Override
    default androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        return applyInsets(view, new WindowInsetsCompat(new LayoutParamsHolder(insets))).compat.insets;
    }
}
