package unnamed;

/** The element a closed channel hands out in place of a value. */
public final class ClosedMarker {
}
