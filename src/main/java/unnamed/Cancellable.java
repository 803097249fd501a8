package unnamed;

import java.util.concurrent.CancellationException;

/** A job that can be cancelled (kotlinx Job.cancel). */
public interface Cancellable {
    void cancel(CancellationException cause);
}
