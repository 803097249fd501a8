package unnamed;

import android.net.Uri;

/**
 * A font request as SystemFontProvider reads it: the font's uri and its variation settings.
 */
public class FontInfo {
    public Uri uri;
    public String variationSettings;
}
