package unnamed;

/**
 * Bytes held in an array, read through the members a ByteArraySlice overrides.
 */
public abstract class ByteArrayBase {
    public final byte[] bytes;

    public ByteArrayBase(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Checks that start..end lies within 0..size; returns the length of the range. */
    public static int checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("Range " + start + ".." + end + " outside 0.." + size);
        }
        return end - start;
    }

    public abstract byte byteAt(int index);

    public abstract void copyTo(int count, byte[] target);

    public abstract byte internalByteAt(int index);

    public abstract int size();

    public abstract int getOffsetIntoBytes();
}
