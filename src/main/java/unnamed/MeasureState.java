/*
 * Holds state for one node: the owner, mode and orientation are fixed at construction, while the
 * flags, weight, index range, child list and six node slots are mutable and start false, zero or
 * null.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasureState {
    public final Node owner;
    public final int mode;
    public final boolean isVertical;
    public boolean isDirty;
    public boolean isAnimating = false;
    public boolean isLocked = false;
    public boolean isVisible = false;
    public float weight = 0.0f;
    public int startIndex;
    public int endIndex;
    public ArrayList children = null;
    public Node first = null;
    public Node second = null;
    public Node third = null;
    public Node fourth = null;
    public Node fifth = null;
    public Node sixth = null;

    public MeasureState(Node node, int mode, boolean isVertical) {
        this.owner = node;
        this.mode = mode;
        this.isVertical = isVertical;
    }
}
