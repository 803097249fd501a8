package unnamed;

/** The Unit value the Java-side lambdas and collectors return. */
public final class fs0 {
    public static final fs0 a = new fs0();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
