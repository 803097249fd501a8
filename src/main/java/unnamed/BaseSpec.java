package unnamed;

/**
 * Marker base of the animation specs; ViewAnimationSpec narrows it to views.
 */
public interface BaseSpec {
}
