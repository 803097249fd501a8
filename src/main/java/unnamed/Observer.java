package unnamed;

/** A table observer of TableObserverMap. */
public interface Observer {
}
