package unnamed;

/**
 * The solver widget of a Barrier: its side, whether gone widgets count, its margin and whether it
 * is resolved.
 */
public class BarrierWidget extends Node {
    public int barrierType;
    public boolean allowsGoneWidget;
    public int margin;
    public boolean resolved;
}
