package unnamed;

/** What asked for a cancellation; CompositeCallback kind 2 does not keep it. */
public interface CancelTrigger {
}
