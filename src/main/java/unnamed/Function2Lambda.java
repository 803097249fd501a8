package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function over untyped values (kotlin Function2), as a suspend lambda is invoked
 * from compiled code: (value, continuation).
 */
public interface Function2Lambda extends Function2<Object, Object, Object> {
}
