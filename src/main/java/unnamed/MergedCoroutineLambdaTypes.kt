package unnamed

import java.time.LocalDate
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive

// The types MergedCoroutineLambda's bodies work on. The calls that take a continuation hand the
// step on to the suspend function they stand for.

/** A producer scope over untyped values. */
typealias AnyProducerScope = ProducerScope<Any?>

/** A two-argument function over untyped values, as a suspend lambda is invoked from compiled code: (value, continuation). */
typealias AnyFunction2 = (Any?, Any?) -> Any?

/** A kotlin Result boxed as compiled code passes it: value is the value or a failure (ParseError). */
class ResultBox(@JvmField val value: Any?) {
    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? = (value as? ParseError)?.exception
    }
}

/** A box around one value. */
class ValueRef(@JvmField var value: Any?)

/** Body 0's model: the record detail's state while a draft is saved, and the events the screen is sent. */
class DetailSaveModel(@JvmField val uiState: ValueStateFlow, @JvmField val events: EventChannel)

/** A channel of screen events; send takes the continuation first, as body 0 calls it. */
class EventChannel(@JvmField val channel: Channel<Any?>) {
    fun send(continuation: Continuation, event: Any?): Any? =
        suspend { channel.send(event) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Events of a saved draft: a new record, an updated record, a failed save. */
object EntryCreated

object EntryUpdated

object EntrySaveFailed

/** The id of the record a detail state is for; null for a draft not saved yet. */
val DetailState.entryId: String? get() = recordId

/** DetailState's copy with defaults for the parameters 0-5 (a set mask bit keeps the current value). */
fun DetailState.Companion.copyWith(
    state: DetailState, recordId: String?, data: RecordEntry?, draft: DraftRecord?, isLoading: Boolean?,
    isEditing: Boolean?, isSaving: Boolean, mask: Int,
): DetailState = state.copy(
    recordId = if (mask and 1 != 0) state.recordId else recordId,
    data = if (mask and 2 != 0) state.data else data,
    draft = if (mask and 4 != 0) state.draft else draft,
    isLoading = if (mask and 8 != 0) state.isLoading else isLoading!!,
    isEditing = if (mask and 16 != 0) state.isEditing else isEditing!!,
    isSaving = if (mask and 32 != 0) state.isSaving else isSaving,
)

/**
 * The background step of bodies 0, 5 and 6 (kind 0 saves a detail draft, 5 loads an entry form,
 * 6 loads the records list). Those jobs run through RecordDetailViewModel and RecordsViewModel
 * now; this keeps the step's arguments.
 */
class BackgroundStep(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val completion: Continuation?,
    @JvmField val kind: Int,
)

/** Body 1's flow, which sends its values into a producer scope. */
fun interface ChannelFlowBody {
    fun collectTo(scope: AnyProducerScope, continuation: Continuation): Any?
}

/** Body 2's flow, collected into an emitter. */
fun interface FlowSource {
    fun collect(collector: Emitter, continuation: Continuation): Any?
}

/** Body 5's database: runs a block on a connection, read-only or not. */
fun interface ConnectionProvider {
    fun useConnection(readOnly: Boolean, block: Any?, continuation: Continuation): Any?
}

/** The block body 5 runs on a connection: the callback and the database. */
class ConnectionBlock(
    @JvmField val kind: Int,
    @JvmField val completion: Continuation?,
    @JvmField val callback: Callback,
    @JvmField val provider: ConnectionProvider,
)

/** Coroutine helpers of the merged bodies. */
object CoroutineHelpers {
    /** Runs each init step of the list in the scope, in order. */
    @JvmStatic
    fun processAll(steps: List<*>, scope: SyncSessionScope, continuation: Continuation): Any? =
        suspend {
            for (step in steps) {
                @Suppress("UNCHECKED_CAST")
                (step as suspend (SyncSessionScope) -> Unit)(scope)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

/** Home's view model as body 10 calls it: its baby is the profile. */
var HomeViewModel.profile: ActiveBaby?
    get() = child
    set(value) {
        child = value
    }

/** Loads the day of the given date for the baby. */
fun HomeViewModel.Companion.loadDay(viewModel: HomeViewModel, profile: ActiveBaby, date: LocalDate, continuation: Continuation): Any? =
    suspend { viewModel.fetchDayRecord(profile, date) }.startCoroutineUninterceptedOrReturn(continuation)

/** The baby's photo. */
val ActiveBaby.photo: String? get() = avatarUrl

/** Body 12's model: an entry form's state and the dispatcher its load runs on. */
class EntryFormModel(@JvmField val state: ValueStateFlow, @JvmField val dispatcher: CoroutineContext)

/** The entry a form is loaded for. */
class EntryDraft(@JvmField val recordId: String)

/** An entry form: its values, and whether it is loading, failed to load, saving or deleting. */
data class EntryFormState(
    @JvmField val fields: RecordEntry?,
    @JvmField val isLoading: Boolean,
    @JvmField val hasError: Boolean,
    @JvmField val isSaving: Boolean,
    @JvmField val isDeleting: Boolean,
) {
    /** A loaded form; mask is the defaults mask of the compiled call, which leaves every flag false. */
    constructor(fields: RecordEntry?, mask: Int) : this(fields, false, false, false, false)

    companion object {
        /** A copy with new flags; null fields keep the current values. mask is the compiled call's defaults mask. */
        @JvmStatic
        fun copyWith(
            state: EntryFormState, fields: RecordEntry?, isLoading: Boolean, hasError: Boolean, isSaving: Boolean,
            isDeleting: Boolean, mask: Int,
        ): EntryFormState = EntryFormState(fields ?: state.fields, isLoading, hasError, isSaving, isDeleting)
    }
}

/** Body 13's model: the records screen's state, its date and display mode, and the dispatcher its load runs on. */
class RecordsScreenModel(
    @JvmField val uiState: ValueStateFlow,
    @JvmField val selectedDate: LocalDate,
    @JvmField val displayMode: Any?,
    @JvmField val dispatcher: CoroutineContext,
)

/** The records screen: the baby, the date, the display mode and the days shown, loading or failed. */
data class RecordsUiState(
    @JvmField val babyId: String,
    @JvmField val babyName: String?,
    @JvmField val photo: String?,
    @JvmField val selectedDate: LocalDate,
    @JvmField val displayMode: Any?,
    @JvmField val days: List<RecordsDayUiState>,
    @JvmField val isLoading: Boolean,
    @JvmField val hasError: Boolean,
)

/** A day of records as loaded: its ISO date, its type totals and its records. */
class DayGroupDto(@JvmField val date: String, @JvmField val events: List<*>, @JvmField val entries: List<*>)

class EventItemDto(@JvmField val kind: CareRecordType, @JvmField val time: String, @JvmField val detail: String)

class EntryItemDto(
    @JvmField val id: String,
    @JvmField val kind: CareRecordType,
    @JvmField val title: String,
    @JvmField val date: String,
    @JvmField val time: Long,
    @JvmField val amount: String?,
    @JvmField val unit: String?,
    @JvmField val note: String?,
)

/** A type's total of a shown day. */
data class DayEvent(@JvmField val kind: CareRecordType, @JvmField val time: String, @JvmField val detail: String)

/** A record of a shown day. */
data class DayEntry(
    @JvmField val id: String,
    @JvmField val kind: CareRecordType,
    @JvmField val title: String,
    @JvmField val date: LocalDate,
    @JvmField val time: Long,
    @JvmField val amount: String?,
    @JvmField val unit: String?,
    @JvmField val note: String?,
)

/** What body 14 merges: the count of values still owed, the merge scope, the collector and the channel. */
class ChannelMergeState(
    @JvmField val counterRef: Any?,
    @JvmField val scope: Any?,
    @JvmField val collector: Any?,
    @JvmField val channel: Any?,
)

/** A channel body 14 receives from. */
interface BufferedChannel : ReceiveChannel<Any?> {
    companion object {
        @JvmStatic
        fun receive(channel: BufferedChannel, continuation: Continuation): Any? =
            suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Body 15's invalidation tracker, whose refresh gives the tables that changed. */
interface RoomTracker {
    suspend fun refresh(): Set<String>

    companion object {
        @JvmStatic
        fun refresh(tracker: RoomTracker, continuation: Continuation): Any? =
            suspend { tracker.refresh() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Released once body 15's refresh is over. */
fun interface ReleaseHandle {
    fun release()
}

/** The diagnostics event of a recognition (VoiceRecognizeResult.meta). */
val VoiceRecognizeResult.error: VoiceEvent? get() = meta

/** What a recognition gave Home (VoiceRecognizeResult.payload). */
val VoiceRecognizeResult.content: VoiceParseResult get() = payload

/**
 * VoiceEvent's constructor as compiled code calls it, parameters numbered 0 result type, 1 status,
 * 2 text, 3 error, 4 record type, 5 missing fields; a set mask bit gives the parameter its default.
 */
fun SpeechResult(
    resultType: VoiceResultType, statusType: VoiceStatusType, text: String?, error: String?,
    recordType: RecordType?, missingFields: List<String>?, mask: Int,
): VoiceEvent = VoiceEvent(
    resultType,
    statusType,
    text = if (mask and 4 != 0) null else text,
    recordType = if (mask and 16 != 0) null else recordType,
    missingFields = if (mask and 32 != 0) null else missingFields,
    error = if (mask and 8 != 0) null else error,
)

/** Recognizes the recording at the path, resuming the continuation with the result. */
internal fun VoiceRecognizeClient.recognize(path: String, continuation: Continuation): Any? =
    suspend { recognize(path) }.startCoroutineUninterceptedOrReturn(continuation)
