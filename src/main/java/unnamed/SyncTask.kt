package unnamed

/** A task that DelegatingSuspendLambda runs (index 0). */
interface SyncTask {
    suspend fun run()
}
