package unnamed;

/**
 * The JSON adapters that JsonStreams writes with.
 */
public final class JsonAdapters {
    public static final JsonElementAdapter ELEMENT = new JsonElementAdapter();

    private JsonAdapters() {
    }
}
