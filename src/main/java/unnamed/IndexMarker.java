package unnamed;

/**
 * Base of the index markers: holds one int, which InvalidIndexMarker sets to -1.
 */
public abstract class IndexMarker {
    public final int value;

    public IndexMarker(int value) {
        this.value = value;
    }
}
