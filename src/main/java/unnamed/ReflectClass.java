package unnamed;

/**
 * A class as Kotlin reflection sees it (KClass's role), which ClassReference implements.
 */
public interface ReflectClass {
}
