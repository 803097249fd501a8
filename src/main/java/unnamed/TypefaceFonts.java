package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;

/**
 * Looks up the Font behind a system Typeface. No public platform call hands it back, so none is
 * found and SystemFontProvider loads no font.
 */
public final class TypefaceFonts {
    private TypefaceFonts() {
    }

    public static Font getFont(Typeface typeface) {
        return null;
    }
}
