package unnamed;

/**
 * The task a list popup posts to show or resize itself.
 */
public abstract class ShowPopupTask implements Runnable {
}
