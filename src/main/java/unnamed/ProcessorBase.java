package unnamed;

/** A UTF-8 codec of protobuf strings (protobuf's Utf8.Processor): decode bytes, encode text into bytes. */
public abstract class ProcessorBase {
    public final int kind;

    public ProcessorBase(int kind) {
        this.kind = kind;
    }

    /** Decodes size bytes from index; malformed UTF-8 throws InvalidUtf8Exception. */
    public abstract String decode(byte[] bytes, int index, int size) throws InvalidUtf8Exception;

    /** Encodes the text into bytes from offset, within size bytes; returns the position after the last byte written. */
    public abstract int encode(String text, byte[] bytes, int offset, int size);
}
