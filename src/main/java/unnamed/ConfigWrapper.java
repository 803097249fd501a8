package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Two uses under one name: a regular expression match (matcher), and, as kind 12, the record
 * sheet's window insets listener, which leaves the insets as they are.
 */
public final class ConfigWrapper implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;
    public final Object matcher;

    public ConfigWrapper(Object matcher) {
        this.kind = 0;
        this.target = null;
        this.matcher = matcher;
    }

    public ConfigWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.matcher = null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
