package unnamed

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** What Home shows for the selected day, with the voice state and the last voice save. */
data class HomeState(
    @JvmField val babyId: String,
    @JvmField val babyName: String?,
    @JvmField val avatarUri: String?,
    @JvmField val date: LocalDate,
    @JvmField val noteCount: Int,
    @JvmField val feedingCount: Int,
    @JvmField val lastFeedingTime: Long?,
    @JvmField val poopCount: Int,
    @JvmField val lastPoopTime: Long?,
    @JvmField val supplementCount: Int,
    @JvmField val lastSupplementTime: Long?,
    @JvmField val records: List<HomeRecord>,
    @JvmField val hasMoreRecords: Boolean,
    @JvmField val voiceState: HomeVoiceState,
    @JvmField val voiceResult: VoiceResult?,
    @JvmField val loadFailed: Boolean,
    @JvmField val birthDate: String? = null,
) {
    fun isToday(): Boolean = date == LocalDate.now()
}

/** The records a voice entry just saved: their types, how many, and the first feeding amount. */
data class VoiceResult(
    @JvmField val ids: Set<CareRecordType>,
    @JvmField val count: Int,
    @JvmField val feedingAdded: Int?,
)


/** One recent record row on Home. */
data class HomeRecord(
    @JvmField val id: String,
    @JvmField val type: CareRecordType,
    @JvmField val timestamp: Long,
    @JvmField val source: Author,
    @JvmField val note: String?,
    @JvmField val feedingType: String?,
    @JvmField val feedingAmount: Int?,
    @JvmField val durationMin: Int?,
    @JvmField val poopColor: String?,
    @JvmField val poopTexture: String?,
    @JvmField val foodName: String?,
    @JvmField val foodAmount: String?,
    @JvmField val reaction: String?,
    @JvmField val supplementDose: String?,
    @JvmField val supplementName: String?,
    @JvmField val taken: Boolean?,
    @JvmField val heightCm: Double?,
    @JvmField val weightKg: Double?,
)

/** The baby Home shows, taken from the active profile. */
data class ActiveBaby(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val birthDate: String?,
)

typealias ProfileKey = ActiveBaby

val ActiveBaby.value: String get() = id

/** A read-only view of a state flow. */
class ViewState(source: Flow<Any?>, kind: Int) : Flow<Any?> by source
