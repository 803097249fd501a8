package unnamed;

import java.util.ArrayList;

/**
 * The fragment manager a BackStackRunner pops: its primary navigation fragment, popping its own
 * back stack and collecting the records of a pop.
 */
public abstract class BackStackManager {
    public PrimaryNavigation primaryNav;

    public abstract boolean popBackStackImmediate(int id, int flags);

    public abstract boolean popBackStackState(ArrayList records, ArrayList isRecordPop, int index, int flags);

    /**
     * The primary navigation fragment: hands back its child fragment manager.
     */
    public interface PrimaryNavigation {
        BackStackManager getChildFragmentManager();
    }
}
