package unnamed;

import java.util.ArrayList;

public final class BackStackRunner implements BackStackOperation {
   public final BackStackManager manager;
   public final int backStackIndex;

   public BackStackRunner(BackStackManager manager, int backStackIndex) {
      this.manager = manager;
      this.backStackIndex = backStackIndex;
   }

   @Override
   public final boolean apply(ArrayList records, ArrayList isRecordPop) {
      BackStackManager manager = this.manager;
      // Only a negative index consults the primary navigation fragment first. A true result there
      // returns false and skips popBackStackState.
      if (manager.primaryNav != null && this.backStackIndex < 0) {
         boolean popped = manager.primaryNav.getChildFragmentManager().popBackStackImmediate(-1, 0);
         if (popped) {
            return false;
         }
      }

      return manager.popBackStackState(records, isRecordPop, this.backStackIndex, 1);
   }
}
