package unnamed;

/**
 * A template element that a Transformer maps to the element used in its place.
 */
public interface Element {
}
