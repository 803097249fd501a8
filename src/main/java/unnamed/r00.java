package unnamed;

import kotlin.reflect.KCallable;

/** A Kotlin callable (kotlin.reflect.KCallable) under the name CallableReference uses. */
public interface r00 extends KCallable {
}
