/*
 * Runs submitted tasks one after another on a delegate executor. Each task is wrapped in a
 * ScheduledTask that holds this executor, queued, and handed over only when no task is active. The
 * queue and the active slot are read and written only under lock. The constructor sets mode: 0 for
 * a DelegateExecutor, which is cast back when dispatching, and 1 for any other Executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {

    public final ArrayDeque tasks;
    public final Executor delegate;
    public Runnable active;
    public final int mode;
    public final Object lock;

    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    tasks.add(new ScheduledTask(0, this, r));
                    // Only a submission into an idle executor starts dispatch; others wait until
                    // scheduleNext runs again.
                    if (active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // Throws NullPointerException for a null task before anything is queued.
                r.getClass();
                synchronized (lock) {
                    tasks.offer(new ScheduledTask(r, this));
                    if (active == null) {
                        scheduleNext();
                    }
                }
        }
    }

    public final void scheduleNext() {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    // An empty queue leaves active null, so the next execute restarts dispatch.
                    active = (Runnable)tasks.poll();
                    Runnable next = active;
                    if (next != null) {
                        ((DelegateExecutor)delegate).execute(next);
                    }
                }
                return;
            default:
                synchronized (lock) {
                    Runnable next = (Runnable)tasks.poll();
                    active = next;
                    if (next != null) {
                        delegate.execute(next);
                    }
                }
        }
    }

    public SerialExecutor(Executor executor) {
        this.mode = 1;
        delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public SerialExecutor(DelegateExecutor executor) {
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = executor;
    }
}
