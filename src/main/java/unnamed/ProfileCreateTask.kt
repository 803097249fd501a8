/*
 * Picks a coroutine job by kind: 0 and 1 collect the view model's load and reset state flows, and
 * any other value runs an ActivityTask through runWithActivity.
 */
package unnamed

import com.lorvoria.ProfileCreateActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileCreateTask(
    private val activity: ProfileCreateActivity,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form: Java launches kind 2 with an unused completion. */
    constructor(activity: ProfileCreateActivity, completion: Continuation<*>?, kind: Int) : this(activity, kind)

    /**
     * The scope argument is ignored, so launching this block and calling it directly behave the
     * same.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                activity.getViewModel()
                    .loadState
                    .collect(ProfileCreateCollector(activity, 0))
            }

            1 -> {
                activity.getViewModel()
                    .resetState
                    .collect(ProfileCreateCollector(activity, 1))
            }

            else -> {
                // Any unrecognised kind also lands here, not only 2.
                runWithActivity(activity, ActivityTask(activity, null, 5))
            }
        }
    }
}
