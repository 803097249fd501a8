package unnamed

/**
 * Inserts one row through one of the record store's adapters, chosen by kind: 3 growth, 4 solid
 * food, 5 poop, 6 supplement, 7 the care record, 8 feeding.
 */
class RecordWriteTask(
    private val kind: Int,
    private val store: CareRecordDao,
    private val entity: Any,
) : (SqliteDatabase) -> Unit {
    override fun invoke(db: SqliteDatabase) {
        val adapter = when (kind) {
            3 -> store.growthInsert
            4 -> store.solidFoodInsert
            5 -> store.poopInsert
            6 -> store.supplementInsert
            7 -> store.careRecordInsert
            else -> store.feedingInsert
        }
        adapter.insert(db, entity)
    }
}
