package unnamed

/** The values a hand-added record sheet starts from: the baby's latest of each kind. */
open class ManualDraft(
    @JvmField val amount: Int?,
    @JvmField val feedingType: String?,
    @JvmField val color: String?,
    @JvmField val texture: String?,
    @JvmField val foodName: String?,
    @JvmField val foodAmount: String?,
    @JvmField val supplementName: String?,
    @JvmField val dose: String?,
)

class RecordSheetDraft(
    amount: Int?,
    feedingType: String?,
    color: String?,
    texture: String?,
    foodName: String?,
    foodAmount: String?,
    supplementName: String?,
    dose: String?,
) : ManualDraft(amount, feedingType, color, texture, foodName, foodAmount, supplementName, dose)
