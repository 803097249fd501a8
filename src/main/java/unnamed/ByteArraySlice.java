/*
 * Exposes a window of a shared byte array: slice index n maps to bytes[offset + n] for n from 0 to
 * length-1, with checked and unchecked reads and a copy of the leading bytes.
 */
package unnamed;

public final class ByteArraySlice extends ByteArrayBase {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The range is checked before any field is set; checkRange gets the start offset, the end
        // offset + length and the array size.
        ByteArrayBase.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int n) {
        // Negative when n < 0 or n >= length.
        if ((length - (n + 1) | n) < 0) {
            if (n < 0) {
                throw new ArrayIndexOutOfBoundsException(StringBuilders.concat("Index < 0: ", n));
            }
            throw new ArrayIndexOutOfBoundsException(StringBuilders.formatRange(n, length, "Index > length: ", ", "));
        }
        return bytes[offset + n];
    }

    @Override
    public final void copyTo(int n, byte[] bytes) {
        // Reading starts at offset in the backing array, so n counts from the slice start;
        // System.arraycopy throws when n runs past either array.
        System.arraycopy(this.bytes, offset, bytes, 0, n);
    }

    @Override
    public final byte internalByteAt(int n) {
        return bytes[offset + n];
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int getOffsetIntoBytes() {
        return offset;
    }
}
