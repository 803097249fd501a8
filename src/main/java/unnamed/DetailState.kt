package unnamed

import java.text.DecimalFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The record detail screen's state. data is the editable copy of the record (also read as entry
 * and record); draft is the record as saved, shown while not editing.
 */
data class DetailState(
    @JvmField val recordId: String? = null,
    @JvmField val data: RecordEntry? = null,
    @JvmField val draft: DraftRecord? = data?.let { DraftRecord.of(it) },
    @JvmField val isLoading: Boolean = false,
    @JvmField val isEditing: Boolean = false,
    @JvmField val isSaving: Boolean = false,
    @JvmField val hasError: Boolean = false,
    @JvmField val isDeleting: Boolean = false,
    @JvmField val isNotFound: Boolean = false,
    @JvmField val resultOk: Boolean = false,
    @JvmField val shouldFinish: Boolean = false,
) {
    @JvmField val entry: RecordEntry? = data
    @JvmField val record: RecordEntry? = data

    /** A loaded record that no load, save or delete is working on. */
    @JvmField val ready: Boolean = data != null && !isLoading && !isSaving && !isDeleting

    /** The edit action is off until the record is ready. */
    @JvmField val isDisabled: Boolean = !ready

    companion object {
        /** copy$default for the parameters 0-10 above: a set mask bit keeps the current value. */
        @JvmStatic
        fun copy(
            state: DetailState, entry: RecordEntry?, isLoading: Boolean, isEditing: Boolean,
            isSaving: Boolean, hasError: Boolean, mask: Int,
        ): DetailState = state.copy(
            data = if (mask and 2 != 0) state.data else entry,
            isLoading = if (mask and 8 != 0) state.isLoading else isLoading,
            isEditing = if (mask and 16 != 0) state.isEditing else isEditing,
            isSaving = if (mask and 32 != 0) state.isSaving else isSaving,
            hasError = if (mask and 64 != 0) state.hasError else hasError,
        )
    }
}

/** The record being edited; growth height and weight are kept as the typed text. */
data class RecordEntry(
    @JvmField val id: String,
    @JvmField val type: CareRecordType,
    @JvmField val timeMillis: Long,
    @JvmField val date: LocalDate,
    @JvmField val source: Author,
    @JvmField val amount: Int? = null,
    @JvmField val durationText: String? = null,
    @JvmField val firstPart: String? = null,
    @JvmField val secondPart: String? = null,
    @JvmField val foodName: String? = null,
    @JvmField val foodDetail: String? = null,
    @JvmField val supplementName: String? = null,
    @JvmField val supplementDetail: String? = null,
    @JvmField val primaryText: String? = null,
    @JvmField val secondaryText: String? = null,
) {
    @JvmField val hour: Int = Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).hour
    @JvmField val minute: Int = Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).minute

    /** The fields the repository requires for this type are filled in. */
    fun isComplete(): Boolean = when (type) {
        CareRecordType.FEEDING -> !durationText.isNullOrBlank() && (amount ?: 0) >= 0
        CareRecordType.POOP -> true
        CareRecordType.SOLID_FOOD -> !foodName.isNullOrBlank()
        CareRecordType.SUPPLEMENT -> !supplementName.isNullOrBlank()
        CareRecordType.GROWTH -> {
            val height = primaryText?.trim()?.toDoubleOrNull()
            val weight = secondaryText?.trim()?.toDoubleOrNull()
            (height != null || weight != null) && (height ?: 0.0) >= 0 && (weight ?: 0.0) >= 0
        }
    }

    companion object {
        /**
         * copy$default as the detail edits call it: the time (parameter 2) and the growth texts
         * (parameters 13 and 14) are given, a set mask bit keeps the current value. The nine
         * slots between them stand for parameters the edits never pass.
         */
        @JvmStatic
        fun copy(
            entry: RecordEntry, timeMillis: Long, s3: String?, s4: String?, s5: String?, s6: String?,
            s7: String?, s8: String?, s9: String?, s10: String?, primaryText: String?,
            secondaryText: String?, mask: Int,
        ): RecordEntry = entry.copy(
            timeMillis = if (mask and 4 != 0) entry.timeMillis else timeMillis,
            primaryText = if (mask and 8192 != 0) entry.primaryText else primaryText,
            secondaryText = if (mask and 16384 != 0) entry.secondaryText else secondaryText,
        )
    }
}

/** The record as saved; growth values are numbers. */
data class DraftRecord(
    @JvmField val type: CareRecordType,
    @JvmField val timeMillis: Long,
    @JvmField val date: LocalDate,
    @JvmField val source: Author,
    @JvmField val amount: Int?,
    @JvmField val durationText: String?,
    @JvmField val firstPart: String?,
    @JvmField val secondPart: String?,
    @JvmField val foodName: String?,
    @JvmField val foodDetail: String?,
    @JvmField val supplementName: String?,
    @JvmField val supplementDetail: String?,
    @JvmField val primaryNumber: Double?,
    @JvmField val secondaryNumber: Double?,
) {
    companion object {
        fun of(e: RecordEntry) = DraftRecord(
            e.type, e.timeMillis, e.date, e.source, e.amount, e.durationText, e.firstPart,
            e.secondPart, e.foodName, e.foodDetail, e.supplementName, e.supplementDetail,
            e.primaryText?.trim()?.toDoubleOrNull(), e.secondaryText?.trim()?.toDoubleOrNull(),
        )
    }
}

/** Whole numbers without decimals, others with at most one ("72", "8.5"). */
private fun formatNumber(value: Double?): String? = value?.let {
    if (it % 1.0 == 0.0) it.toInt().toString() else DecimalFormat("0.#").format(it)
}

/** The editable entry of a loaded record; the supplement item "AD" shows as 维D. */
fun toDetailModel(bundle: RecordBundle): RecordEntry {
    val e = bundle.entry
    return RecordEntry(
        id = e.id,
        type = e.type,
        timeMillis = e.occurredAt,
        date = LocalDate.parse(e.recordDate),
        source = e.source,
        amount = bundle.feeding?.amountMl,
        durationText = bundle.feeding?.feedingType,
        firstPart = bundle.poop?.color,
        secondPart = bundle.poop?.texture,
        foodName = bundle.solidFood?.foodName,
        foodDetail = bundle.solidFood?.amountText,
        supplementName = bundle.supplementItem?.name?.let { if (it == "AD") "维D" else it },
        supplementDetail = bundle.supplement?.doseText,
        primaryText = formatNumber(bundle.growth?.heightCm),
        secondaryText = formatNumber(bundle.growth?.weightKg),
    )
}
