/*
 * Holds the home screen's state for the active child and chosen day and publishes it as HomeState
 * through a ValueStateFlow. Construction launches two HomeStartTask coroutines. A date change
 * clamps the date, cancels the running load and starts a ChildRecordTask. fetchDayRecord loads one
 * day on the IO dispatcher and publishes either the loaded state or a zero-count placeholder. The
 * voice fields are kept outside the state so each new load can carry them over. The remaining
 * methods map repository bundles and voice drafts into view records, or save a draft through
 * RecordRepository.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    val repository: BabyProfileRepository,
    val recordRepository: RecordRepository,
    val recordEventBus: RecordEventBus,
    @JvmField val voiceDiagnosticsRepository: VoiceDiagnosticsRepository?,
) : ContextualBase() {

    /**
     * fetchDayRecord runs DayRecordLoader on this dispatcher.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * The state starts as null, so the copy-based updates in resetState and setVoiceState leave it
     * null until a HomeState has been stored.
     */
    val state: ValueStateFlow = CoroutineUtils.mutableStateFlow(null)
    val stateFlow: ViewState = ViewState(state, 1)
    /**
     * While this is null, setSelectedDate does nothing.
     */
    @JvmField var child: ActiveBaby? = null
    /**
     * Starts at today, and setSelectedDate never moves it past today.
     */
    @JvmField var selectedDate: LocalDate = LocalDate.now()
    /**
     * The voice fields live outside the state so fetchDayRecord can merge them into each newly
     * loaded HomeState.
     */
    @JvmField var voiceState: HomeVoiceState = HomeVoiceState.DEFAULT
    var voiceResult: VoiceResult? = null
    /**
     * This is the day-loading job launched by setSelectedDate, and resetState cancels it.
     */
    var activeJob: Job? = null

    /**
     * Both tasks run on viewModelScope, so they are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch(block = HomeStartTask(this, null, 0))
        viewModelScope.launch(block = HomeStartTask(this, null, 1))
    }

    /**
     * Flattens a RecordBundle into one HomeRecord. The supplement name comes from
     * bundle.supplementItem, not from bundle.supplement.
     */
    fun toRecord(bundle: RecordBundle): HomeRecord {
        // entry is always read. The other parts may be null, which leaves their HomeRecord fields
        // null.
        val entry = bundle.entry
        val feeding = bundle.feeding
        val poop = bundle.poop
        val solidFood = bundle.solidFood
        val supplement = bundle.supplement
        val growth = bundle.growth
        return HomeRecord(
            entry.id,
            entry.type,
            entry.occurredAt,
            entry.source,
            entry.note,
            feeding?.feedingType,
            feeding?.amountMl,
            feeding?.durationMinutes,
            poop?.color,
            poop?.texture,
            solidFood?.foodName,
            solidFood?.amountText,
            solidFood?.acceptance,
            supplement?.doseText,
            bundle.supplementItem?.name,
            supplement?.completed,
            growth?.heightCm,
            growth?.weightKg,
        )
    }

    /**
     * Builds the distinct set of care types, the draft count and the first feeding amount. For
     * example, drafts [feeding 90 ml, height, weight] give the types {FEEDING, GROWTH}, a count of
     * 3 and an amount of 90.
     */
    fun toVoiceResult(records: ArrayList<VoiceRecordDraft>): VoiceResult {
        val count = records.size
        return VoiceResult(
            records.map { record ->
                val ordinal = record.type.ordinal
                // Ordinals 4 and 5 are the height and weight drafts in saveEntry, and both map to
                // GROWTH, so the set can be smaller than the count. Any other ordinal throws.
                when (ordinal) {
                    0 -> CareRecordType.FEEDING
                    1 -> CareRecordType.POOP
                    2 -> CareRecordType.SOLID_FOOD
                    3 -> CareRecordType.SUPPLEMENT
                    4 -> CareRecordType.GROWTH
                    5 -> CareRecordType.GROWTH
                    else -> ErrorThrower.throwUnsupported()
                }
            }.toSet(),
            count,
            // amount of the first feeding record that has one
            records.firstNotNullOfOrNull { record ->
                val amount = record.amountMl
                if (record.type == RecordType.FEEDING) amount else null
            }
        )
    }

    /**
     * Clears voiceResult in both the field and the state, so a later fetchDayRecord does not bring
     * it back.
     */
    fun resetState() {
        activeJob?.cancel()
        activeJob = null
        voiceResult = null
        val expect = state.value as HomeState?
        state.value = expect?.copy(voiceResult = null)
    }

    /**
     * For example, choosing tomorrow becomes today. If that equals the current selectedDate,
     * nothing reloads.
     */
    fun setSelectedDate(date: LocalDate) {
        val current = child
        if (current != null) {
            var target = date
            val today = LocalDate.now()
            if (target.isAfter(today)) target = today
            if (target != selectedDate) {
                selectedDate = target
                resetState()
                // The job is kept so the next date change, or resetState, can cancel it.
                activeJob = viewModelScope.launch(block = ChildRecordTask(this, current, null, 2))
            }
        }
    }

    /**
     * The field is always updated, so a later fetchDayRecord uses the new voice state even when
     * the state is still null.
     */
    fun setVoiceState(newState: HomeVoiceState) {
        if (voiceState != newState) {
            voiceState = newState
            val expect = state.value as HomeState?
            state.value = expect?.copy(voiceState = newState)
        }
    }

    suspend fun fetchDayRecord(child: ActiveBaby, date: LocalDate) {
        val dateText = date.format(DATE_FORMATTER)
        // The loader's outcome comes back as a Result, so a failure is handled below rather than
        // thrown.
        val result = withContext(dispatcher, DayRecordLoader(this, child, dateText, date, null))
        val ex = result.exceptionOrNull()
        state.value = if (ex != null) {
            // On failure the screen gets a placeholder for this child and date, with zero counts
            // and an empty list. It keeps the current voiceState and voiceResult and sets the last flag.
            HomeState(
                child.id,
                child.name,
                child.avatarUrl,
                date,
                0,
                0,
                null,
                0,
                null,
                0,
                null,
                emptyList(),
                false,
                voiceState,
                voiceResult,
                true,
            )
        } else {
            // The voice state and voiceResult may have changed on the main thread while the day loaded.
            result.getOrNull()?.copy(voiceState = voiceState, voiceResult = voiceResult)
        }
    }

    /**
     * Picks the repository save from the draft type's ordinal, using the same ordinal order as
     * toVoiceResult. Any missing draft field is replaced by a fixed default. For example, a
     * feeding draft with no amount is saved with 120.
     */
    suspend fun saveEntry(childId: String, record: VoiceRecordDraft, recordTime: Long, author: Author) {
        when (record.type.ordinal) {
            0 -> this.recordRepository.saveFeeding(
                childId, FeedingPayload(
                    type = record.feedingType ?: "奶粉",
                    amountMl = record.amountMl ?: 120,
                    recordTime = recordTime,
                    author = author
                )
            )

            1 -> this.recordRepository.savePoop(
                childId, PoopPayload(
                    color = record.poopColor ?: "不记录",
                    texture = record.poopTexture ?: "正常",
                    recordTime = recordTime,
                    author = author
                )
            )

            2 -> this.recordRepository.saveSolidFood(
                childId, SolidFoodPayload(
                    name = record.solidFoodName ?: "苹果泥",
                    amount = record.solidFoodAmountText ?: "3勺",
                    recordTime = recordTime,
                    author = author
                )
            )

            3 -> this.recordRepository.saveSupplement(
                childId, SupplementPayload(
                    name = record.supplementName ?: "维D",
                    dose = record.supplementDoseText ?: "1次",
                    recordTime = recordTime,
                    author = author
                )
            )

            // A height draft saves a GrowthPayload with only heightCm set, and a weight draft
            // saves one with only weightKg set.
            4 -> {
                val d = record.heightCm ?: 62.5
                this.recordRepository.saveGrowth(
                    childId,
                    GrowthPayload(
                        heightCm = d,
                        recordTime = recordTime,
                        author = author
                    )
                )
            }

            5 -> {
                val d1 = record.weightKg ?: 6.4
                this.recordRepository.saveGrowth(
                    childId,
                    GrowthPayload(
                        weightKg = d1,
                        recordTime = recordTime,
                        author = author
                    )
                )
            }

            else -> ErrorThrower.throwUnsupported()
        }
    }

    companion object {
        /**
         * The date is formatted as yyyy-MM-dd text before it is passed to DayRecordLoader.
         */
        private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
