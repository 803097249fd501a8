package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The Mine tab's baby card, following the active profile. */
class MineViewModel(profiles: BabyProfileRepository) : ViewModel() {
    /** null until the profile is first read. */
    @JvmField
    val state: StateFlow<BabyInfo?> = profiles.observeBabyProfiles()
        .map { BabyInfo(it?.nickname, it?.birthday, it?.avatarUri) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}

/** Mode 0 renders each baby card state; mode 1 runs mode 0 while the screen's view is started. */
class MineStateJob(
    val screen: MineScreen,
    completion: Continuation<*>?,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            screen.getViewModel().state.filterNotNull().collect(StateRenderer(0, screen))
        } else {
            screen.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                MineStateJob(screen, null, 0).invoke(this)
            }
        }
    }
}
