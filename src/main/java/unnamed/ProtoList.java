package unnamed;

/**
 * Marker of the protobuf lists that ProtoArrayList implements.
 */
public interface ProtoList {
}
