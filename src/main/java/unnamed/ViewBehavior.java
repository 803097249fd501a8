package unnamed;

/**
 * A CoordinatorLayout behaviour that hides its view on scroll, as TouchExplorationListener holds
 * it.
 */
public interface ViewBehavior {
}
