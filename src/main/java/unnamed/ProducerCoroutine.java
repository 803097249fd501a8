/*
 * Ties a coroutine's lifecycle to a channel it produces into. Sends go through the channel's
 * process, and iteration reads the channel through a ChannelIteratorImpl. Normal completion closes
 * the channel, and failure or cancellation closes it with the cause. cancel closes the channel
 * before cancelling the coroutine itself. cancelInternal does nothing if the job has finished or
 * is already cancelling; otherwise it supplies a default JobCancellationException when none is
 * given.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobCancellationException;

public final class ProducerCoroutine extends CoroutineBase implements ChannelSend, ChannelReceive {
    public final ChannelImpl channel;

    public ProducerCoroutine(ParentContext parentContext, ChannelImpl channel) {
        super(parentContext, true);
        this.channel = channel;
    }

    @Override
    public final Object process(Continuation continuation, Object obj) {
        return this.channel.process(continuation, obj);
    }

    @Override
    public final Object resume(Object obj) {
        throw null;
    }

    @Override
    public final void handleCompletion(Throwable th, boolean handled) {
        // If the channel takes the cause as its close reason, or the failure was already handled,
        // nothing more happens; otherwise the exception goes to the context's uncaught-exception
        // handler.
        if (this.channel.closeChannel(th, false) || handled) {
            return;
        }
        ResultKt.handleUncaught(this.context, th);
    }

    @Override
    public final void onResult(Object obj) {
        Unit unit = (Unit) obj;
        this.channel.closeChannel(null, false);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        Object state = getState();
        if (state instanceof Finished) {
            return;
        }
        if ((state instanceof Cancelling) && ((Cancelling) state).isCancelling()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(defaultMessage(), null, this);
        }
        cancel(cancellationException);
    }

    @Override
    public final ChannelIteratorImpl iterator() {
        ChannelImpl channelImpl = this.channel;
        channelImpl.getClass();
        return new ChannelIteratorImpl(channelImpl);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        this.channel.closeChannel(cancellationException, true);
        cancelCoroutine(cancellationException);
    }
}
