package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Holds the records list shown by the adapter. A new list is diffed against the current one on
 * config's background executor (DiffTask) and committed on the main thread, unless a newer list
 * was submitted meanwhile (generation).
 */
public final class AsyncListDiffer {
    /** Runs the commit of a diffed list on the main thread. */
    public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public final UpdateCallback updateCallback;
    public final TaggedWrapper config;
    public final List<AdapterUpdateCallback> listeners = new CopyOnWriteArrayList<>();
    public int generation;
    public ArrayList list;
    public List readOnlyList = Collections.emptyList();
    private List notifiedList = Collections.emptyList();

    public AsyncListDiffer(UpdateCallback updateCallback, TaggedWrapper config) {
        this.updateCallback = updateCallback;
        this.config = config;
    }

    /** Tells the listeners about the list now shown, then runs commitCallback if there is one. */
    public final void notifyListChanged(Runnable commitCallback) {
        List previous = this.notifiedList;
        this.notifiedList = this.readOnlyList;
        for (AdapterUpdateCallback listener : this.listeners) {
            listener.onCurrentListChanged(previous, this.readOnlyList);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
