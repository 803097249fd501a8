package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The receiving side of a channel.
 */
public interface ChannelReceive {
    ChannelIteratorImpl iterator();

    void cancel(CancellationException cause);
}
