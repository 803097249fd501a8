package unnamed;

/** The reflected form of a callable reference (Kotlin's KCallable); this code reads no member of it. */
public interface ReflectedCallable {
}
