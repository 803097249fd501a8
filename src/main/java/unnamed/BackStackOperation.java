package unnamed;

import java.util.ArrayList;

/**
 * A pending back stack operation: adds its records and whether each is a pop, and says whether
 * it added any.
 */
public interface BackStackOperation {
    boolean apply(ArrayList records, ArrayList isRecordPop);
}
