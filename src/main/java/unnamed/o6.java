package unnamed;

/** The views of fragment_records: c the records list, d the sticky filter bar, e the sticky bar's shell. */
public final class o6 {
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    public o6(Object c, Object d, Object e, int kind) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }
}
