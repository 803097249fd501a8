/*
 * Static helpers for window insets on a view. computeInsets splits platform insets into the part
 * the view consumes locally and the part left for its children. dispatchApplyWindowInsets forwards
 * insets to a listener stored under a view tag. setInsetsListener installs a wrapper as the view's
 * platform listener, unless a compat-dispatch tag is present. When the listener is null, it
 * restores the tagged callback instead.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import com.lorvoria.R;

public abstract class WindowInsetsCompatHelper {
   public static LayoutParamsHolder computeInsets(View view, LayoutParamsHolder insetsHolder, Rect outLocalInsets) {
      WindowInsets insets = insetsHolder.toWindowInsets();
      if (insets != null) {
         return LayoutParamsHolder.toWindowInsetsCompat(view.computeSystemWindowInsets(insets, outLocalInsets), view);
      } else {
         // Without platform insets, the local rect is cleared and the holder is returned
         // unchanged.
         outLocalInsets.setEmpty();
         return insetsHolder;
      }
   }

   public static void dispatchApplyWindowInsets(WindowInsets insets, View view) {
      View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback);
      if (listener != null) {
         listener.onApplyWindowInsets(view, insets);
      }
   }

   public static void setInsetsListener(View view, ViewInsetsListener listener) {
      InsetsListenerWrapper wrapper;
      if (listener != null) {
         wrapper = new InsetsListenerWrapper(view, listener);
      } else {
         wrapper = null;
      }

      // Below API 30 the wrapper is also stored in a view tag. A null listener clears that tag.
      if (Build.VERSION.SDK_INT < 30) {
         view.setTag(R.id.tag_on_apply_window_listener, wrapper);
      }

      // A view marked for compat dispatch keeps its current platform listener, and only the tag
      // above changes.
      if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
         return;
      }

      if (wrapper != null) {
         view.setOnApplyWindowInsetsListener(wrapper);
         return;
      }

      // A null listener restores the callback stored under the animation-callback tag. If that tag
      // is empty too, the listener is removed.
      view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback));
   }

   public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
      ViewCompat.setOnApplyWindowInsetsListener(view, listener);
   }
}
