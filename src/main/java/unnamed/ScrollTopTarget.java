package unnamed;

/** A main tab that scrolls back to its top when its tab is tapped twice. */
public interface ScrollTopTarget {
    void scrollToTop();
}
