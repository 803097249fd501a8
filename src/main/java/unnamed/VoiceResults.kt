package unnamed

import java.util.ArrayList

/** What a voice entry gave: several complete drafts, one draft with fields missing, or nothing to record. */
sealed class VoiceParseResult

open class MultipleDraftsResult(@JvmField val drafts: ArrayList<VoiceRecordDraft>) : VoiceParseResult()

open class SingleDraftResult(
    @JvmField val draft: VoiceRecordDraft,
    @JvmField val transcriptText: String,
    @JvmField val missingFields: List<String>,
) : VoiceParseResult()

object NoDraftResult : VoiceParseResult()

/** The recognition client's names for the results above. */
object VoiceRecognizePayload {
    class Complete(drafts: List<VoiceRecordDraft>) : MultipleDraftsResult(ArrayList(drafts))

    class Partial(draft: VoiceRecordDraft, missingFields: List<String>) :
        SingleDraftResult(draft, draft.transcript, missingFields)

    val None = NoDraftResult

    fun Draft(
        recordType: RecordType,
        recognizedText: String,
        eventTimeMillis: Long?,
        amountMl: Int?,
        feedingType: String?,
        poopColor: String?,
        poopText: String?,
        solidFoodName: String?,
        solidFoodText: String?,
        supplementName: String?,
        supplementText: String?,
        heightCm: Double?,
        weightKg: Double?,
        note: String?,
    ) = VoiceRecordDraft(
        recordType, recognizedText, eventTimeMillis, amountMl, feedingType, poopColor, poopText, solidFoodName,
        solidFoodText, supplementName, supplementText, heightCm, weightKg, note,
    )
}

val VoiceRecordDraft.recordType: RecordType get() = type

typealias VoiceRecordType = RecordType

/** What Home does with a voice result (see VoiceRecordHandler). */
class MultipleDraftsAction(@JvmField val drafts: ArrayList<VoiceRecordDraft>)

class SingleDraftAction(@JvmField val result: SingleDraftResult)

object NoDraftAction

enum class VoiceResultType { TEXT, NO_SPEECH, FAILED, CRASHED }

enum class VoiceStatusType { PARTIAL, NO_CONTENT }

/** How a recognition went, for voice_asr_diagnostics. error is the failure code. */
data class VoiceEvent(
    @JvmField val resultType: VoiceResultType,
    @JvmField val statusType: VoiceStatusType,
    @JvmField val text: String? = null,
    @JvmField val recordType: RecordType? = null,
    @JvmField val missingFields: List<String>? = null,
    @JvmField val error: String? = null,
)

typealias VoiceRecognizeMeta = VoiceEvent

/** A recognition's result for Home and, when there is one, its diagnostics event. */
data class VoiceRecognizeResult(val payload: VoiceParseResult, val meta: VoiceEvent?)
