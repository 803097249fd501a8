package unnamed;

/** A child helper's bucket of hidden child indexes (ChunkedBitSet): d reads a bit, f removes it. */
public final class ud {
    public final ChunkedBitSet bits = new ChunkedBitSet();

    public boolean d(int index) {
        return bits.getBit(index);
    }

    public boolean f(int index) {
        return bits.removeBit(index);
    }
}
