/*
 * Runs one of three suspend actions on a DataStoreCore, chosen by variant: 0 syncs everything, 1
 * processes the queue task and then collects conflated source changes, and any other value pushes
 * pending work and then pulls remote data.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

class ContinuationRunner(
    private val service: DataStoreCore,
    private val variant: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        return when (variant) {
            0 -> {
                service.syncAll()
                Unit
            }
            1 -> {
                service.queue.task.process()
                service.source().changes.conflate().collect(SyncChangeCollector(0, service))
                Unit
            }
            else -> {
                val syncState = service.syncState
                // A sync already in progress is returned as is, with no push or pull.
                if (syncState.current() is SyncInProgress) return syncState.current()
                try {
                    service.pushPending()
                } catch (error: Throwable) {
                    // A failed push returns SyncFailure with -1 and skips the remote pull.
                    return SyncFailure(error, -1)
                }
                service.pullRemote(false)
            }
        }
    }
}
