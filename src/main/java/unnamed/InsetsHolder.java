package unnamed;

/**
 * The window insets that a BaseInsetsImpl serves.
 */
public interface InsetsHolder {
}
