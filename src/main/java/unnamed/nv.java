package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument suspend lambda (receiver, value, continuation) whose invoke is named f. */
public interface nv extends Function3<Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
