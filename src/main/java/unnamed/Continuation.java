package unnamed;

/** A continuation of Kotlin coroutines (kotlin.coroutines.Continuation) over untyped results. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
