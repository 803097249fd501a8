/*
 * Bridges the per-type save payloads to RecordRepository's add functions. Each extension function
 * copies a payload's fields into the matching input in constructor order, turning recordTime into
 * occurredAt and author into source. It returns whatever string the add function returns.
 */
package unnamed

/** What HomeViewModel saves per record type, handed on to RecordRepository's add functions. */
data class FeedingPayload(val type: String, val amountMl: Int?, val recordTime: Long?, val author: Author)

data class PoopPayload(val color: String?, val texture: String?, val recordTime: Long?, val author: Author)

data class SolidFoodPayload(val name: String, val amount: String?, val recordTime: Long?, val author: Author)

data class SupplementPayload(val name: String?, val dose: String?, val recordTime: Long?, val author: Author)

/**
 * Height and weight default to null, so a growth payload can carry either one alone.
 */
data class GrowthPayload(
    val heightCm: Double? = null,
    val weightKg: Double? = null,
    val recordTime: Long?,
    val author: Author,
)

suspend fun RecordRepository.saveFeeding(babyId: String, payload: FeedingPayload): String =
    addFeeding(babyId, FeedingInput(payload.recordTime, payload.author, payload.type, payload.amountMl))

suspend fun RecordRepository.savePoop(babyId: String, payload: PoopPayload): String =
    addPoop(babyId, PoopInput(payload.recordTime, payload.author, payload.color, payload.texture))

suspend fun RecordRepository.saveSolidFood(babyId: String, payload: SolidFoodPayload): String =
    addSolidFood(babyId, SolidFoodInput(payload.recordTime, payload.author, payload.name, payload.amount))

/**
 * The supplement input's completed flag stays at its default of true.
 */
suspend fun RecordRepository.saveSupplement(babyId: String, payload: SupplementPayload): String =
    addSupplement(babyId, SupplementInput(payload.recordTime, payload.author, payload.name, payload.dose))

suspend fun RecordRepository.saveGrowth(babyId: String, payload: GrowthPayload): String =
    addGrowth(babyId, GrowthInput(payload.recordTime, payload.author, payload.heightCm, payload.weightKg))
