package unnamed;

/**
 * The request that a RequestBuilder builds.
 */
public interface RequestInfo {
}
