/*
 * Builds the accessibility description for a clock picker's hour or minute selector. The
 * constructor picks the selection label: kind 1 gives the minute label and any other kind the hour
 * label. Each time the node info is built, the current value is read again from the picker's
 * model, so the spoken time follows the live model. In that description, kind 0 reports the hour
 * and any other kind reports the minute.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.lorvoria.R;

public final class ClockHandAccessibilityDelegate extends BaseAccessibilityDelegate {
   public final int kind;
   public final ClockPicker picker;

   public ClockHandAccessibilityDelegate(ClockPicker picker, Context context, int kind) {
      super(context, kind == 1 ? R.string.material_minute_selection : R.string.material_hour_selection);
      this.kind = kind;
      this.picker = picker;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
      switch(this.kind) {
      case 0:
         super.onInitializeAccessibilityNodeInfo(host, info);
         Resources resources = host.getResources();
         ClockModel model = this.picker.model;
         int suffixResId;
         // Format 1 uses the 24-hour suffix string and any other format uses the plain hour
         // suffix. Either one is filled with the value from getHourValue.
         if (model.format == 1) {
            suffixResId = R.string.material_hour_24h_suffix;
         } else {
            suffixResId = R.string.material_hour_suffix;
         }

         info.setContentDescription(resources.getString(suffixResId, new Object[]{String.valueOf(model.getHourValue())}));
         break;
      default:
         super.onInitializeAccessibilityNodeInfo(host, info);
         info.setContentDescription(host.getResources().getString(R.string.material_minute_suffix, new Object[]{String.valueOf(this.picker.model.minute)}));
      }
   }
}
