package unnamed

/** A care record with its detail row of its type; a supplement also carries its supplement item. */
data class RecordBundle(
    val entry: CareRecordEntity,
    val feeding: FeedingDetailEntity?,
    val poop: PoopDetail?,
    val solidFood: SolidFoodDetail?,
    val supplement: SupplementDetail?,
    val supplementItem: SupplementItemEntity?,
    val growth: GrowthDetailEntity?,
)

/** The latest detail of each record type for a baby. */
data class LatestRecordValues(
    val feedingAmount: Int?,
    val feedingType: String?,
    val poopTexture: String?,
    val poopColor: String?,
    val foodName: String?,
    val foodAmountText: String?,
    val supplementName: String?,
    val doseText: String?,
)

/** One day of the record list: a summary per record type that day and one item per record. */
data class RecordDayGroup(
    val day: String,
    val summaries: List<TypeSummary>,
    val items: List<RecordListItem>,
)

data class TypeSummary(
    val type: CareRecordType,
    val label: String,
    val value: String,
)

data class RecordListItem(
    val id: String,
    val type: CareRecordType,
    val occurredAt: Long,
    val recordDate: String,
    val source: Author,
    val note: String?,
    val title: String,
    val detail: String,
)
