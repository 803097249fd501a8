package unnamed;

/** Builds a DefaultsMap. */
public final class ExtrasMap extends DefaultsMap {
    public ExtrasMap build() {
        return this;
    }
}
