/*
 * Runnable that loads EmojiCompat inside a trace section, but only once EmojiCompat has been
 * configured.
 */
package unnamed;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInitTask implements Runnable {

    @Override
    public final void run() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().load();
            }
        } finally {
            // In finally so the trace section closes even if load throws.
            Trace.endSection();
        }
    }
}
