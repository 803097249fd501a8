/*
 * Resolves font requests whose URI uses the systemfont scheme, taking the family name from the URI
 * authority. The named family is created as a normal-style typeface, and a result that is null or
 * equal to the default typeface counts as missing. A Font is then pulled from the typeface, and
 * the request's variation settings are applied when they are not empty. Any other scheme, a
 * missing family, a missing Font or an IOException while building returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontProvider extends FontProviderBase {
   @Override
   public final Font loadFont(FontInfo request) {
      Uri uri = request.uri;
      String familyName;
      if (Objects.equals(uri.getScheme(), "systemfont")) {
         // The family name comes from the authority part of the URI, the segment right after the
         // scheme.
         familyName = uri.getAuthority();
      } else {
         familyName = null;
      }

      String variationSettings = request.variationSettings;
      if (familyName != null) {
         Typeface typeface = Typeface.create(familyName, Typeface.NORMAL);
         Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
         // A family that falls back to the default typeface is treated as missing
         if (typeface == null || typeface.equals(defaultTypeface)) {
            typeface = null;
         }

         if (typeface != null) {
            Font font = TypefaceFonts.getFont(typeface);
            if (font == null) {
               return null;
            }

            if (TextUtils.isEmpty(variationSettings)) {
               return font;
            }

            try {
               // Builds a copy of the font with the variation settings applied. An IOException
               // during the build returns null rather than the unmodified font.
               return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
            } catch (IOException exception) {
               return null;
            }
         }
      }

      return null;
   }
}
