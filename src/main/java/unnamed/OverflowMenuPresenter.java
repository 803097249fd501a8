package unnamed;

/**
 * The presenter of an action bar's overflow menu.
 */
public interface OverflowMenuPresenter {
    boolean showOverflowMenu();
}
