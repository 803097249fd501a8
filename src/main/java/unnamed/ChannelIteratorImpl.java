package unnamed;

/**
 * Iterates over what a ChannelImpl receives.
 */
public final class ChannelIteratorImpl {
    public final ChannelImpl channel;

    public ChannelIteratorImpl(ChannelImpl channel) {
        this.channel = channel;
    }
}
