package unnamed;

/**
 * A task that a SerialExecutor queued: it runs the task, then lets the executor start the next.
 */
public final class ScheduledTask implements Runnable {
    public final int kind;
    public final SerialExecutor executor;
    public final Runnable task;

    public ScheduledTask(int kind, SerialExecutor executor, Runnable task) {
        this.kind = kind;
        this.executor = executor;
        this.task = task;
    }

    public ScheduledTask(Runnable task, SerialExecutor executor) {
        this(1, executor, task);
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
