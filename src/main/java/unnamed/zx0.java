package unnamed;

/**
 * Base of DefaultStateHolder: made empty or from a source value.
 */
public abstract class zx0 {
    public zx0() {
    }

    public zx0(ny0 source) {
    }
}
