package unnamed

import java.time.LocalDate
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The two jobs HomeViewModel starts: 0 follows the active profile (MergedCoroutineLambda body 10 loads
 * its day), 1 reloads the day when a record of it changes.
 */
fun HomeStartTask(viewModel: HomeViewModel, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (kind == 0) {
        viewModel.repository.observeBabyProfiles().collect { profile ->
            MergedCoroutineLambda(viewModel, null, 10).runFor(profile?.let { ActiveBaby(it.id, it.nickname, it.avatarUri, it.birthday) })
        }
    } else {
        viewModel.recordEventBus.events.collect { change ->
            val child = viewModel.child
            if (child != null && change.babyId == child.id && change.recordDate == viewModel.selectedDate.toString()) {
                viewModel.fetchDayRecord(child, viewModel.selectedDate)
            }
        }
    }
}

/** Loads the selected day again for the given baby. */
fun ChildRecordTask(viewModel: HomeViewModel, child: ActiveBaby, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.fetchDayRecord(child, viewModel.selectedDate)
}

/** Reads one day of Home: the counts and latest times per type, the record count and the five newest records. */
fun DayRecordLoader(
    viewModel: HomeViewModel,
    child: ActiveBaby,
    dateText: String,
    date: LocalDate,
    completion: Any?,
): suspend CoroutineScope.() -> Result<HomeState> = {
    runCatching {
        val records = viewModel.recordRepository
        val feeding = records.getFeedingStats(child.id, dateText)
        val poop = records.getPoopStats(child.id, dateText)
        val supplement = records.getSupplementStats(child.id, dateText)
        // One more than the rows shown tells whether "more" is needed.
        val recent = records.getRecentRecords(child.id, dateText, HOME_RECORD_ROWS + 1)
        HomeState(
            child.id,
            child.name,
            child.avatarUrl,
            date,
            records.countRecords(child.id, dateText),
            feeding.count,
            feeding.latestOccurredAt,
            poop.count,
            poop.latestOccurredAt,
            supplement.count,
            supplement.latestOccurredAt,
            recent.take(HOME_RECORD_ROWS).map(viewModel::toRecord),
            recent.size > HOME_RECORD_ROWS,
            viewModel.voiceState,
            viewModel.voiceResult,
            false,
            child.birthDate,
        )
    }
}

private const val HOME_RECORD_ROWS = 5

/** A coroutine body that Java code builds and launches: invoke runs [run] in the launching coroutine. */
abstract class LaunchBlock : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}

/** Runs a compiled coroutine body (CoroutineLambda) for the value inside the calling coroutine. */
suspend fun CoroutineLambda.runFor(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { completion ->
    val caller = object : unnamed.Continuation {
        override val context get() = completion.context

        override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
    }
    (create(caller, value) as CoroutineLambda).invokeSuspend(Unit)
}

/** Saves the drafts of a complete voice entry, then shows them as the voice result. */
class LoadRecordsCoroutine(
    private val viewModel: HomeViewModel,
    private val drafts: ArrayList<VoiceRecordDraft>,
    private val child: ActiveBaby,
    completion: Any?,
    kind: Int,
) : LaunchBlock() {
    override suspend fun run() {
        val voiceResult = viewModel.toVoiceResult(drafts)
        viewModel.voiceResult = voiceResult
        SaveVoiceDraftsTask(drafts, viewModel, child, System.currentTimeMillis()).invoke()
        viewModel.state.value = (viewModel.state.value as HomeState?)?.copy(voiceResult = voiceResult)
        viewModel.setVoiceState(HomeVoiceState.DEFAULT)
    }
}

/** Saves a growth record from the sheet. */
class SaveGrowthCoroutine(
    private val viewModel: HomeViewModel,
    private val child: ActiveBaby,
    private val heightCm: Double?,
    private val weightKg: Double?,
    private val occurredAt: Long?,
    private val author: Author,
    completion: Any?,
    kind: Int,
) : LaunchBlock() {
    override suspend fun run() {
        viewModel.recordRepository.saveGrowth(child.id, GrowthPayload(heightCm, weightKg, occurredAt, author))
    }
}

/** Saves a two-text record from the sheet: kind 1 poop (colour, texture), 3 solid food (name, amount), 5 supplement (name, dose). */
class SaveTextRecordCoroutine(
    private val viewModel: HomeViewModel,
    private val child: ActiveBaby,
    private val first: String,
    private val second: String,
    private val occurredAt: Long?,
    private val author: Author,
    completion: Any?,
    private val kind: Int,
) : LaunchBlock() {
    override suspend fun run() {
        val records = viewModel.recordRepository
        when (kind) {
            1 -> records.savePoop(child.id, PoopPayload(first, second, occurredAt, author))
            3 -> records.saveSolidFood(child.id, SolidFoodPayload(first, second, occurredAt, author))
            else -> records.saveSupplement(child.id, SupplementPayload(first, second, occurredAt, author))
        }
    }
}

/** Saves a feeding record from the sheet. */
class SaveFeedingCoroutine(
    private val viewModel: HomeViewModel,
    private val child: ActiveBaby,
    private val feedingType: String,
    private val amountMl: Int,
    private val occurredAt: Long?,
    private val author: Author,
    completion: Any?,
    kind: Int,
) : LaunchBlock() {
    override suspend fun run() {
        viewModel.recordRepository.saveFeeding(child.id, FeedingPayload(feedingType, amountMl, occurredAt, author))
    }
}

/** Writes one voice recognition outcome to voice_asr_diagnostics. */
class InsertEventCoroutine(
    private val viewModel: HomeViewModel,
    private val repository: VoiceDiagnosticsRepository,
    private val event: VoiceEvent,
    completion: Any?,
) : LaunchBlock() {
    override suspend fun run() {
        repository.insertEvent(
            VoiceDiagnosticsEvent(
                event.resultType.name,
                event.statusType.name,
                event.text,
                event.error,
                event.recordType?.name,
                event.missingFields.orEmpty(),
            )
        )
    }
}

/** Saves a voice draft that was completed in the record sheet. */
class SaveDraftCoroutine(
    private val viewModel: HomeViewModel,
    private val child: ActiveBaby,
    private val draft: VoiceRecordDraft,
) : LaunchBlock() {
    override suspend fun run() {
        viewModel.saveEntry(child.id, draft, draft.occurredAtMillis ?: System.currentTimeMillis(), Author.VOICE)
    }
}
