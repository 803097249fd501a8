package unnamed;

/**
 * A named view property of the transition helpers, of a value type and a kind (5 transition
 * alpha, 6 clip bounds).
 */
public class ViewProperty {
    public final Class type;
    public final String name;
    public final int kind;

    public ViewProperty(Class type, String name, int kind) {
        this.type = type;
        this.name = name;
        this.kind = kind;
    }
}
