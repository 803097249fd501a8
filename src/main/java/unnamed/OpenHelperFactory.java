package unnamed;

/**
 * A SQLite open helper factory, built from its configuration.
 */
public abstract class OpenHelperFactory {
    public final OpenHelperConfig config;

    public OpenHelperFactory(OpenHelperConfig config) {
        this.config = config;
    }
}
