package unnamed;

/**
 * The next step that a ContinuationState keeps across a suspension.
 */
public interface ContinuationStep {
}
