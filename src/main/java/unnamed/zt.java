package unnamed;

import java.util.ArrayList;

/**
 * The fragment manager a BackStackRunner pops: its primary navigation fragment (z), popping its
 * own back stack (R) and collecting the records of a pop (S).
 */
public abstract class zt {
    public PrimaryNavigation z;

    public abstract boolean R(int id, int flags);

    public abstract boolean S(ArrayList records, ArrayList isRecordPop, int index, int flags);

    /**
     * The primary navigation fragment: hands back its child fragment manager.
     */
    public interface PrimaryNavigation {
        zt h();
    }
}
