package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspend lambda's two-argument invoke under the name g. invoke hands the receiver on only when
 * it is a ti (the lambdas here ignore it) and wraps a plain continuation with zh.of.
 */
public interface mv extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1 instanceof ti ? p1 : null, p2 instanceof zh ? p2 : zh.of((Continuation) p2));
    }
}
