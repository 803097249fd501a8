/*
 * An accessibility callback that brings a hide-on-scroll view back into sight when touch
 * exploration is turned on. Kind 0 casts the behavior to the bottom-view variant and slides the
 * view up if it is scrolled down. Any other kind casts it to the general variant and slides the
 * view in if its current state is 1. The cast assumes the behavior matches the kind given at
 * construction.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final ViewBehavior behavior;
   public final int kind;
   public final View view;

   public TouchExplorationListener(ViewBehavior behavior, View view, int kind) {
      this.kind = kind;
      this.behavior = behavior;
      this.view = view;
   }

   @Override
   public void onTouchExplorationStateChanged(boolean enabled) {
      int kind = this.kind;
      View view = this.view;
      ViewBehavior behavior = this.behavior;
      switch(kind) {
      case 0:
         HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior)behavior;
         // Acts only when touch exploration turns on and the view is scrolled down. Turning it off
         // does nothing.
         if (enabled && bottomBehavior.isScrolledDown()) {
            bottomBehavior.slideUp(view);
         }
         break;
      default:
         HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior)behavior;
         // As with kind 0, an event that turns touch exploration off leaves the view where it is.
         if (enabled && viewBehavior.currentState == 1) {
            viewBehavior.slideIn(view);
         }
      }

   }
}
