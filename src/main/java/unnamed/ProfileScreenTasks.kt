package unnamed

import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.lorvoria.ProfileCreateActivity
import com.lorvoria.ProfileEditActivity
import com.lorvoria.widget.ProfileFormView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Runs block while the owner is at least started, restarting it each time it starts again. */
suspend fun runWithActivity(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)

/** Profile create screen: kind 0 takes the form state, kind 1 a saved profile. */
class ProfileCreateCollector(private val activity: ProfileCreateActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = activity.binding ?: return
        if (kind == 0) {
            val state = value as UiState
            activity.saving = state.saving
            (binding.btnSave as Button).isEnabled = state.canSave()
        } else {
            activity.profileAction.invoke()
        }
    }
}

/** The create screen's started-state work: collect the form state and the saved profiles. */
class ActivityTask(private val activity: ProfileCreateActivity, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { ProfileCreateTask(activity, 0)() }
        scope.launch { ProfileCreateTask(activity, 1)() }
    }
}

/** The values the edit screen compares to tell unsaved changes. */
data class ProfileSnapshot(
    val nickname: String,
    val avatar: String?,
    val birthday: String?,
    val gender: BabyGender,
    val babyId: String?,
)

/**
 * Edit screen: binds the form once the active profile has loaded and keeps its snapshot, keeps
 * save enabled only for a valid form, and leaves once a save has landed.
 */
class ProfileLoadCoroutine(private val activity: ProfileEditActivity, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runWithActivity(activity) {
        val viewModel = activity.getViewModel()
        launch {
            viewModel.uiState.collect { state ->
                val binding = activity.binding ?: return@collect
                if (state.babyId != null && activity.savedProfile == null) {
                    (binding.profileForm as ProfileFormView).bindProfile(
                        state.nickname, activity.formatDate(state.birthday), state.gender, state.avatar
                    )
                    activity.savedProfile = ProfileSnapshot(state.nickname, state.avatar, state.birthday, state.gender, state.babyId)
                }
                (binding.btnSave as Button).isEnabled = state.canSave()
            }
        }
        launch {
            viewModel.resetState.collect { activity.finish() }
        }
    }
}
