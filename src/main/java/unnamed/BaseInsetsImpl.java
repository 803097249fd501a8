package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

/**
 * An implementation of window insets over the platform's WindowInsets, as FoldingWindowInsets
 * extends it.
 */
public abstract class BaseInsetsImpl {
    public final InsetsHolder host;
    public final WindowInsets platformInsets;

    public BaseInsetsImpl(InsetsHolder host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public abstract List<Rect> getBoundingRects(int type);

    public abstract List<Rect> getBoundingRectsIgnoringVisibility(int type);

    public abstract void refreshCache();
}
