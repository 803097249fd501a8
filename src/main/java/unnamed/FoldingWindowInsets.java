/*
 * Window insets whose bounding-rect queries are answered by mapping the library inset type to the
 * platform type and asking the wrapped platform WindowInsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class FoldingWindowInsets extends BaseInsetsImpl {
    public FoldingWindowInsets(InsetsHolder host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return platformInsets.getBoundingRects(InsetTypeMapper.toPlatformType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetTypeMapper.toPlatformType(type));
    }

    /**
     * Nothing is cached in this class, so the refresh has no work to do.
     */
    @Override
    public void refreshCache() {

    }
}
