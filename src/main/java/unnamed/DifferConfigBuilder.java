package unnamed;

import java.util.concurrent.ExecutorService;

/** The diff thread pool that all records adapters share, created once under executorLock. */
public final class DifferConfigBuilder {
    public static final Object executorLock = new Object();
    public static ExecutorService diffExecutor;
}
