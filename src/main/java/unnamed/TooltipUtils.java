/*
 * A static helper that sets a view's tooltip text through the platform call.
 */
package unnamed;

import android.view.View;

public abstract class TooltipUtils {
   public static void setTooltip(View view, CharSequence text) {
      view.setTooltipText(text);
   }
}
