/*
 * Holds one care record's detail state in a shared state flow and drives loading, editing, saving
 * and deleting it. DetailStateFlow reads the untyped flow's values as DetailState. Every field
 * edit goes through edit, which replaces data with a changed copy and clears hasError. Loading
 * starts in init through RecordDetailStateUpdater. save writes through the repository on the IO
 * context, while delete runs RecordDetailStateUpdater.deleteRecord and then reads its hasError to
 * decide whether the screen finishes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.ZoneId
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The part of the detail view model that the voice and field edits write: its state. */
abstract class DetailHolder(@JvmField val stateFlow: ValueStateFlow) : ViewModel()

/** The detail state flow read as DetailState values. */
class DetailStateFlow(private val flow: ValueStateFlow) : Flow<DetailState> {
    var value: DetailState
        get() = flow.value as DetailState
        set(value) {
            flow.value = value
        }

    override suspend fun collect(collector: FlowCollector<DetailState>) {
        // Each value is cast, so a value in the flow that is not a DetailState throws
        // ClassCastException while collecting.
        flow.collect { collector.emit(it as DetailState) }
    }
}

/** Loads one record, edits a copy of it, saves it or deletes it. */
class RecordDetailViewModel(
    @JvmField val repo: RecordRepository,
    @JvmField val recordId: String,
) : DetailHolder(CoroutineUtils.mutableStateFlow(DetailState(recordId = recordId, isLoading = true))) {
    /**
     * state wraps the same flow that is passed to DetailHolder, so writes through state and
     * through stateFlow change one value.
     */
    @JvmField val state = DetailStateFlow(stateFlow)
    @JvmField val stateHolder: DetailHolder = this
    /**
     * save and RecordDetailStateUpdater run their repository calls in withContext on this context.
     */
    @JvmField val ioDispatcher: CoroutineContext = Dispatchers.IO

    init {
        // Loading begins as soon as the view model is built, and the first state already has
        // isLoading set to true.
        viewModelScope.launch { RecordDetailStateUpdater(this@RecordDetailViewModel).loadRecord() }
    }

    private fun edit(change: (RecordEntry) -> RecordEntry) {
        val current = state.value
        // Edits made before a record has loaded, or after none was found, are dropped.
        val entry = current.data ?: return
        state.value = current.copy(data = change(entry), hasError = false)
    }

    /**
     * The amount never goes below 0, and a missing amount counts from 0. So stepAmount(-10) on a
     * null amount gives 0, and stepAmount(10) gives 10.
     */
    fun stepAmount(delta: Int) = edit { it.copy(amount = maxOf(0, (it.amount ?: 0) + delta)) }

    fun selectFeedingMethod(method: String) = edit { it.copy(feedingType = method) }

    /** Row 0 and row 1 of the choice hero: colour and texture, food and amount, name and dose. */
    fun updateChoice(row: Int, value: String) = edit {
        // FEEDING and GROWTH have no choice rows here, so for them the entry comes back unchanged.
        when (it.type) {
            CareRecordType.POOP -> if (row == 0) it.copy(poopColor = value) else it.copy(poopTexture = value)
            CareRecordType.SOLID_FOOD -> if (row == 0) it.copy(foodName = value) else it.copy(foodAmountText = value)
            CareRecordType.SUPPLEMENT -> if (row == 0) it.copy(supplementName = value) else it.copy(doseText = value)
            else -> it
        }
    }

    fun updateGrowthHeight(text: String) = edit { it.copy(heightText = text.trim()) }

    fun updateGrowthWeight(text: String) = edit { it.copy(weightText = text.trim()) }

    fun updateOccurredAt(timeMillis: Long) = edit { it.copy(timeMillis = timeMillis) }

    /** The top action: "edit" starts editing a ready record, "save" saves the edits. */
    fun onModeAction() {
        val current = state.value
        // While editing, the action saves. Otherwise it enters edit mode only once the state is
        // ready, and does nothing before that.
        if (current.isEditing) save() else if (current.ready) state.value = current.copy(isEditing = true)
    }

    fun save() {
        val current = state.value
        val entry = current.data ?: return
        // An incomplete entry, or a save or delete already running, makes the call do nothing, so
        // repeated taps start no second write.
        if (!entry.isComplete() || current.isSaving || current.isDeleting) return
        state.value = current.copy(isSaving = true, hasError = false)
        viewModelScope.launch {
            // runCatching turns a repository failure into a failed Result, so the state below is
            // always written.
            val result = withContext(ioDispatcher) { runCatching { repo.updateRecord(recordId, toUpdateInput(entry)) } }
            // On success the whole state is replaced with a new DetailState built from the saved
            // record, with resultOk set. On failure the state is re-read after the write and only
            // isSaving and hasError change.
            state.value = result.fold(
                { DetailState(recordId = recordId, data = toDetailModel(it), resultOk = true) },
                { state.value.copy(isSaving = false, hasError = true) },
            )
        }
    }

    fun delete() {
        val current = state.value
        // Deleting is allowed only in edit mode and never while another write is running.
        if (!current.isEditing || current.isSaving || current.isDeleting) return
        state.value = current.copy(isDeleting = true)
        viewModelScope.launch {
            // deleteRecord sets isLoading and hasError itself, and its outcome is read back from
            // state just below.
            RecordDetailStateUpdater(this@RecordDetailViewModel).deleteRecord()
            val after = state.value
            // On failure only isDeleting is cleared. On success, shouldFinish asks the screen to
            // close.
            state.value = if (after.hasError) after.copy(isDeleting = false) else after.copy(resultOk = true, shouldFinish = true)
        }
    }

    /** The record keeps its day; the edited time of day goes onto it. */
    private fun toUpdateInput(entry: RecordEntry): RecordUpdateInput {
        // For example, an entry whose timeMillis falls at 14:30 local time gets its occurredAt at
        // 14:30 on entry.date in the system zone. The date part of timeMillis is ignored.
        val time = Instant.ofEpochMilli(entry.timeMillis).atZone(ZoneId.systemDefault()).toLocalTime()
        val occurredAt = entry.date.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        return when (entry.type) {
            // A missing feeding type or food name is sent as an empty string. Growth text that
            // does not parse becomes null, so "abc" gives null and " 72.5 " gives 72.5.
            CareRecordType.FEEDING -> FeedingRecordUpdateInput(occurredAt, entry.feedingType.orEmpty(), entry.amount)
            CareRecordType.POOP -> PoopRecordUpdateInput(occurredAt, entry.poopColor, entry.poopTexture)
            CareRecordType.SOLID_FOOD -> SolidFoodRecordUpdateInput(occurredAt, entry.foodName.orEmpty(), entry.foodAmountText)
            CareRecordType.SUPPLEMENT -> SupplementRecordUpdateInput(occurredAt, entry.supplementName, entry.doseText)
            CareRecordType.GROWTH -> GrowthRecordUpdateInput(
                occurredAt,
                entry.heightText?.trim()?.toDoubleOrNull(),
                entry.weightText?.trim()?.toDoubleOrNull(),
            )
        }
    }
}
