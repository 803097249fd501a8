/*
 * Wraps a Java Class as a ReflectClass whose equals and hashCode delegate to that Class, so two
 * wrappers of the same Class are equal.
 */
package unnamed;

public final class ClassReference implements ReflectClass {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && this.jClass.equals(((ClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
