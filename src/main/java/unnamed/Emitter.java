package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector whose emit is written as bind; emit also takes this code's own continuation type. */
public interface Emitter extends FlowCollector<Object> {
    Object bind(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return bind(value, continuation);
    }

    default Object emit(Object value, unnamed.Continuation continuation) {
        return bind(value, continuation);
    }
}
