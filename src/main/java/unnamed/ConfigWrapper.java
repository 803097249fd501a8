package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Two uses under one name: a regular expression match (matcher), and, as kind 12, the record
 * sheet's window insets listener, which leaves the insets as they are. The library copies use it
 * too: kind 13 is a cascading menu popup's item hover listener, whose popup is source; as a
 * protobuf schema factory, source is where its message infos come from.
 */
public final class ConfigWrapper implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;
    public final Object matcher;
    public Object source;

    public ConfigWrapper(Object matcher) {
        this.kind = 0;
        this.target = null;
        this.matcher = matcher;
    }

    public ConfigWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.matcher = null;
        this.source = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
