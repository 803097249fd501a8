package unnamed;

import java.util.ArrayList;

public final class BackStackRunner implements BackStackOperation {
   public final zt manager;
   public final int backStackIndex;

   public BackStackRunner(zt manager, int backStackIndex) {
      this.manager = manager;
      this.backStackIndex = backStackIndex;
   }

   @Override
   public final boolean apply(ArrayList records, ArrayList isRecordPop) {
      zt manager = this.manager;
      // Only a negative index consults manager.z first. A true result there returns false and
      // skips manager.S.
      if (manager.z != null && this.backStackIndex < 0) {
         boolean popped = manager.z.h().R(-1, 0);
         if (popped) {
            return false;
         }
      }

      return manager.S(records, isRecordPop, this.backStackIndex, 1);
   }
}
