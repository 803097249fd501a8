package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Diffs a submitted records list against the one it replaces, off the main thread, and commits it
 * on the main thread if it is still the latest submission. Two items are the same row when they
 * are of one kind and, for days, of one date; their contents are the same when they are equal.
 */
public final class DiffTask implements Runnable {
    public final AsyncListDiffer differ;
    public final ArrayList previous;
    public final ArrayList items;
    public final int generation;
    public final Runnable commitCallback;

    public DiffTask(AsyncListDiffer differ, ArrayList previous, ArrayList items, int generation, Runnable commitCallback) {
        this.differ = differ;
        this.previous = previous;
        this.items = items;
        this.generation = generation;
        this.commitCallback = commitCallback;
    }

    @Override
    public final void run() {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return previous.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object oldItem = previous.get(oldPosition);
                Object newItem = items.get(newPosition);
                if (oldItem instanceof DayItem && newItem instanceof DayItem) {
                    return ((DayItem) oldItem).date.equals(((DayItem) newItem).date);
                }
                return oldItem.getClass() == newItem.getClass();
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return previous.get(oldPosition).equals(items.get(newPosition));
            }
        });
        AsyncListDiffer.MAIN_THREAD_EXECUTOR.execute(() -> {
            if (differ.generation != generation) {
                return;
            }
            differ.list = items;
            differ.readOnlyList = Collections.unmodifiableList(items);
            result.dispatchUpdatesTo(differ.updateCallback);
            differ.notifyListChanged(commitCallback);
        });
    }
}
