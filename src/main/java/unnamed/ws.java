package unnamed;

import android.net.Uri;

/**
 * A font request as SystemFontProvider reads it: the font's uri (a) and its variation settings
 * (e).
 */
public class ws {
    public Uri a;
    public String e;
}
