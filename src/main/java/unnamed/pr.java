package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector whose emit is named k. */
public interface pr extends FlowCollector<Object> {
    Object k(Object value, zh continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return k(value, zh.of(continuation));
    }
}
