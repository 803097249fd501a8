/*
 * Runs one of four captured tasks as a coroutine block, picked by index: 0 runs a SyncTask, 1 runs
 * a BackgroundWorker on its IO dispatcher, 2 returns a Loader's result, and any other index
 * refreshes a Refresher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DelegatingSuspendLambda(
    val data: Any,
    val index: Int,
) : suspend (CoroutineScope) -> Any? {

    // The index selects which captured task this block runs.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val h = data
        when (index) {
            0 -> {
                val task = h as SyncTask
                task.run()
            }

            1 -> {
                val y = h as BackgroundWorker
                withContext(y.dispatchers.io()) {
                    y.runInBackground()
                }
            }

            2 -> return (h as Loader).load()

            else -> {
                val refresher = h as Refresher
                refresher.refresh()
            }
        }

        // Every branch except index 2 ends here with Unit.
        return Unit
    }
}
