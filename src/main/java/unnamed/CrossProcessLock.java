/*
 * Serializes work under a name at two levels. A ReentrantLock shared by every instance built with
 * the same name guards threads in this process, and an optional exclusive lock on name.lck in a
 * directory guards other processes. acquire takes the thread lock first and then the file lock.
 * release closes the file channel and then unlocks, so each acquire must be paired with one
 * release on the same thread.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CrossProcessLock {
    // One in-process lock per name; the file lock guards across processes.
    public static final HashMap LOCKS_BY_NAME = new HashMap();
    public final boolean fileLockEnabled;
    public final File lockFile;
    public final Lock lock;
    public FileChannel channel;

    public CrossProcessLock(String name, File lockDir, boolean fileLockEnabled) {
        this.fileLockEnabled = fileLockEnabled;
        // Without a lock directory there is no file, so an acquire with useFileLock ends in the
        // I/O catch.
        this.lockFile = lockDir != null ? new File(lockDir, name.concat(".lck")) : null;

        synchronized (LOCKS_BY_NAME) {
            Object lock = LOCKS_BY_NAME.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                LOCKS_BY_NAME.put(name, lock);
            }
            this.lock = (Lock) lock;
        }
    }

    public final void acquire(boolean useFileLock) {
        lock.lock();
        if (useFileLock) {
            final File file = this.lockFile;
            FileChannel chan = null;
            try {
                // Thrown inside the try so it reaches the same catch as real I/O errors.
                if (file == null) throw new IOException("No lock directory was provided.");

                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }

                chan = new FileOutputStream(file).getChannel();
                // Blocks until no other process holds the file lock.
                chan.lock();
                this.channel = chan;
            } catch (IOException e) {
                // On an I/O failure the opened channel is closed and only the in-process lock is held.
                if (chan != null) {
                    try {
                        chan.close();
                    } catch (IOException ignored) {
                    }
                }
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            AbstractInterruptibleChannel chan = this.channel;
            if (chan != null) {
                chan.close();
            }
        } catch (IOException ignored) {
        }
        lock.unlock();
    }
}
