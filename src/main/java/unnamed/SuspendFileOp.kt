/*
 * Wraps a suspending store sync and a suspending file read in failure handling. A sync failure
 * other than cancellation becomes a ReadState holding a SyncFailure with the next retry delay. A
 * missing file gets one reopen if it exists by the time the error is handled.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.cancellation.CancellationException

class SuspendFileOp {

    suspend fun syncAndReport(repo: DataStoreCore): ReadState {
        val outcome = runCatching { repo.sync(true) }
            .getOrElse { failure ->
                if (failure is CancellationException) throw failure
                // The delay is requested only on failure, so a successful sync never consults the
                // retry policy.
                val attempts = repo.retryPolicy().nextDelay()
                return ReadState(SyncFailure(failure, attempts), true)
            }
        return ReadState(outcome, true)
    }

    suspend fun readFile(file: File): ExistsResult {
        return try {
            FileInputStream(file).use { readStreamSuspending(it) }
        } catch (e: FileNotFoundException) {
            // The file may have been created after the first open failed, so it is read once more.
            if (file.exists()) {
                try {
                    FileInputStream(file).use { readStreamSuspending(it) }
                } catch (retryError: Exception) {
                    throw if (retryError is FileNotFoundException) {
                        wrapFileNotFound(file.getParent(), retryError)
                    } else {
                        retryError
                    }
                }
            } else {
                ExistsResult(true)
            }
        }
    }
}
