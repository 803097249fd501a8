package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The profile form's values; babyId is null until a stored profile is loaded or created. */
data class UiState(
    @JvmField val babyId: String? = null,
    @JvmField val nickname: String = "",
    @JvmField val birthday: String? = null,
    @JvmField val gender: BabyGender = BabyGender.PRIVATE,
    @JvmField val avatar: String? = null,
    @JvmField val saving: Boolean = false,
) {
    /** Save needs a nickname and an ISO birthday, and no save running. */
    fun canSave(): Boolean = nickname.isNotBlank() && birthday != null && !saving
}

typealias ModelState = UiState

/**
 * View model of the profile create and edit screens. Create adds a profile; edit (after
 * StateSyncCoroutine loaded the active one) updates it. Each save that lands is sent once on
 * resetState.
 */
class ProfileFormViewModel(@JvmField val repository: BabyProfileRepository) : ViewModel() {
    @JvmField val state = MutableStateFlow(UiState())
    @JvmField val uiState: StateFlow<UiState> = state
    @JvmField val loadState: StateFlow<UiState> = state
    private val saved = Channel<BabyProfileEntity>(Channel.BUFFERED)
    @JvmField val resetState = saved.receiveAsFlow()

    fun onNameChanged(name: String) = state.update { it.copy(nickname = name) }

    fun setNickname(name: String) = onNameChanged(name)

    fun onGenderSelected(gender: BabyGender) = state.update { it.copy(gender = gender) }

    fun setGender(gender: BabyGender) = onGenderSelected(gender)

    fun setBirthday(isoDate: String) = state.update { it.copy(birthday = isoDate) }

    fun setAvatar(uri: String) = state.update { it.copy(avatar = uri) }

    fun save() {
        val current = state.value
        if (!current.canSave()) return
        state.update { it.copy(saving = true) }
        viewModelScope.launch {
            val profile = try {
                if (current.babyId == null) {
                    repository.addBabyProfile(current.nickname, current.birthday!!, current.gender, current.avatar ?: "")
                } else {
                    repository.updateActiveBabyProfile(current.babyId, current.nickname, current.birthday!!, current.gender, current.avatar ?: "")
                }
            } finally {
                state.update { it.copy(saving = false) }
            }
            state.update { it.copy(babyId = profile.id) }
            saved.send(profile)
        }
    }
}
