package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvoria.RecordDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Mode 0 collects the view model state into the activity's renderer; mode 1 runs mode 0 while the activity is started.
class RecordDetailCoroutine(
    val activity: RecordDetailActivity,
    completion: Continuation<*>?,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            activity.getViewModel().state.collect(StateRenderer(1, activity))
        } else {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) { RecordDetailCoroutine(activity, null, 0).invoke(this) }
        }
    }
}
