package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Work that DelegatingSuspendLambda runs on its IO dispatcher (index 1). */
interface BackgroundWorker {
    val dispatchers: Dispatchers

    suspend fun runInBackground()

    /** The dispatchers a worker runs on. */
    interface Dispatchers {
        fun io(): CoroutineDispatcher
    }
}
