package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The channel a ProducerCoroutine owns: it sends to it and closes or cancels it.
 */
public abstract class ChannelImpl {
    public abstract Object process(Continuation continuation, Object element);

    public abstract boolean closeChannel(Throwable cause, boolean cancel);
}
