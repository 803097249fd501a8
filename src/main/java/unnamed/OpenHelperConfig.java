package unnamed;

/**
 * The configuration an OpenHelperFactory is built from.
 */
public final class OpenHelperConfig {
}
