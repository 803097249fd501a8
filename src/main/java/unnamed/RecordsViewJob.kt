/*
 * Collects the records view model's state into the fragment's view. Mode 1 restarts the mode 0
 * collection each time the view reaches STARTED and cancels it when the view drops below that.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** Mode 0 renders each loaded records state; mode 1 runs mode 0 while the fragment's view is started. */
class RecordsViewJob(
    val fragment: RecordsFragment,
    completion: Continuation<*>?,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            // filterNotNull drops the null that the state holds before the first load ends.
            fragment.getViewModel().state.filterNotNull().collect(StateRenderer(2, fragment))
        } else {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                RecordsViewJob(fragment, null, 0).invoke(this)
            }
        }
    }
}
