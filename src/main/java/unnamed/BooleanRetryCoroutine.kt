package unnamed

import kotlin.coroutines.cancellation.CancellationException

class BooleanRetryCoroutine(
    private val repo: DataStoreCore,
    private val attempts: Int
) {

    suspend fun retry(flag: Boolean): ReadState {
        // Any sync failure other than cancellation becomes a SyncFailure. The retry delay is consulted only when flag is
        // true; otherwise the fixed attempts count is used.
        return runCatching {
            val result = repo.sync(flag)
            ReadState(result, flag)
        }.getOrElse { err ->
            if (err is CancellationException) throw err
            val sample = if (flag) repo.retryPolicy().nextDelay() else attempts
            ReadState(SyncFailure(err, sample), flag)
        }
    }

    suspend fun fetch(flag: Boolean): SyncResult {
        val result = repo.load()
        val sample = if (flag) repo.retryPolicy().nextDelay() else attempts
        // A null load gives a hash of 0.
        return SyncResult(result?.hashCode() ?: 0, sample, result)
    }
}
