package unnamed

/** A new feeding record; occurredAt null means now. */
data class FeedingInput(
    val occurredAt: Long?,
    val source: Author,
    val feedingType: String,
    val amountMl: Int?,
)

/** A new poop record. */
data class PoopInput(
    val occurredAt: Long?,
    val source: Author,
    val color: String?,
    val texture: String?,
)

/** A new solid food record; amountText is the amount eaten, as text. */
data class SolidFoodInput(
    val occurredAt: Long?,
    val source: Author,
    val name: String,
    val amountText: String?,
)

/** A new supplement record; a blank name means the baby's vitamin AD. */
data class SupplementInput(
    val occurredAt: Long?,
    val source: Author,
    val name: String?,
    val dosage: String?,
    val completed: Boolean = true,
)

/** A new growth record with a height, a weight or both. */
data class GrowthInput(
    val occurredAt: Long?,
    val source: Author,
    val heightCm: Double? = null,
    val weightKg: Double? = null,
)

/** A change to an existing record: its new time and, per record type, its new detail. */
interface RecordUpdateInput {
    val occurredAt: Long
}

data class FeedingRecordUpdateInput(
    override val occurredAt: Long,
    val feedingType: String,
    val amountMl: Int?,
) : RecordUpdateInput

data class PoopRecordUpdateInput(
    override val occurredAt: Long,
    val poopColor: String?,
    val poopTexture: String?,
) : RecordUpdateInput

data class GrowthRecordUpdateInput(
    override val occurredAt: Long,
    val heightCm: Double?,
    val weightKg: Double?,
) : RecordUpdateInput
