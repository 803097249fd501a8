package unnamed;

import android.graphics.fonts.Font;

/**
 * A provider that loads the font a request names.
 */
public abstract class FontProviderBase {
    public abstract Font loadFont(FontInfo request);
}
