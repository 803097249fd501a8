package unnamed;

/** Protobuf's byte writes for its UTF-8 encoder: putByte stores a byte at a long index of the array. */
public final class UnsafeUtil {
    public static void putByte(byte[] bytes, long index, byte value) {
        bytes[(int) index] = value;
    }
}
