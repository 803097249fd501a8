package unnamed;

/** A table observer of RoomDatabaseHolder. */
public interface Observer {
}
