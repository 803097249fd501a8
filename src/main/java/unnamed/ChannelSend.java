package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The sending side of a channel.
 */
public interface ChannelSend {
    Object process(Continuation continuation, Object element);
}
