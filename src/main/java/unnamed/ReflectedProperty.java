package unnamed;

/** The reflected form of a property reference (Kotlin's KProperty1); this code reads no member of it. */
public interface ReflectedProperty extends ReflectedCallable {
}
