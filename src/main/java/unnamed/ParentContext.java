package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The context a ProducerCoroutine is started in.
 */
public interface ParentContext extends CoroutineContext {
}
