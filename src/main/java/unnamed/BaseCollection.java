package unnamed;

/** Kotlin's AbstractCollection, whose toString prints "(this Collection)" for itself. */
public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
