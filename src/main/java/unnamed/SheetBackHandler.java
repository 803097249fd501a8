package unnamed;

/** A sheet that handles predictive back. */
public interface SheetBackHandler {
}
