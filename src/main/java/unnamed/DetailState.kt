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
    @JvmField val feedingType: String? = null,
    @JvmField val poopColor: String? = null,
    @JvmField val poopTexture: String? = null,
    @JvmField val foodName: String? = null,
    @JvmField val foodAmountText: String? = null,
    @JvmField val supplementName: String? = null,
    @JvmField val doseText: String? = null,
    @JvmField val heightText: String? = null,
    @JvmField val weightText: String? = null,
) {
    @JvmField val hour: Int = Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).hour
    @JvmField val minute: Int = Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).minute

    /** The fields the repository requires for this type are filled in. */
    fun isComplete(): Boolean = when (type) {
        CareRecordType.FEEDING -> !feedingType.isNullOrBlank() && (amount ?: 0) >= 0
        CareRecordType.POOP -> true
        CareRecordType.SOLID_FOOD -> !foodName.isNullOrBlank()
        CareRecordType.SUPPLEMENT -> !supplementName.isNullOrBlank()
        CareRecordType.GROWTH -> {
            val height = heightText?.trim()?.toDoubleOrNull()
            val weight = weightText?.trim()?.toDoubleOrNull()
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
            s7: String?, s8: String?, s9: String?, s10: String?, heightText: String?,
            weightText: String?, mask: Int,
        ): RecordEntry = entry.copy(
            timeMillis = if (mask and 4 != 0) entry.timeMillis else timeMillis,
            heightText = if (mask and 8192 != 0) entry.heightText else heightText,
            weightText = if (mask and 16384 != 0) entry.weightText else weightText,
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
    @JvmField val feedingType: String?,
    @JvmField val poopColor: String?,
    @JvmField val poopTexture: String?,
    @JvmField val foodName: String?,
    @JvmField val foodAmountText: String?,
    @JvmField val supplementName: String?,
    @JvmField val doseText: String?,
    @JvmField val heightCm: Double?,
    @JvmField val weightKg: Double?,
) {
    companion object {
        fun of(e: RecordEntry) = DraftRecord(
            e.type, e.timeMillis, e.date, e.source, e.amount, e.feedingType, e.poopColor,
            e.poopTexture, e.foodName, e.foodAmountText, e.supplementName, e.doseText,
            e.heightText?.trim()?.toDoubleOrNull(), e.weightText?.trim()?.toDoubleOrNull(),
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
        feedingType = bundle.feeding?.feedingType,
        poopColor = bundle.poop?.color,
        poopTexture = bundle.poop?.texture,
        foodName = bundle.solidFood?.foodName,
        foodAmountText = bundle.solidFood?.amountText,
        supplementName = bundle.supplementItem?.name?.let { if (it == "AD") "维D" else it },
        doseText = bundle.supplement?.doseText,
        heightText = formatNumber(bundle.growth?.heightCm),
        weightText = formatNumber(bundle.growth?.weightKg),
    )
}
