package unnamed;

import android.os.Trace;

/**
 * Runs emoji initialization inside a named trace section so the work is visible in system traces.
 */
public final class EmojiInitTask implements Runnable {

    @Override
    public final void run() {
        try {
            int i = cq0.a;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (yo.k != null) {
                yo.a().c();
            }
        } finally {
            // Runs even if initialization throws, so the trace section always closes.
            Trace.endSection();
        }
    }
}
