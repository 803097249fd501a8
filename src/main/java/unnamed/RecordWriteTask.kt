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
            3 -> store.senaryHandler
            4 -> store.quaternaryHandler
            5 -> store.tertiaryHandler
            6 -> store.quinaryHandler
            7 -> store.primaryHandler
            else -> store.secondaryHandler
        }
        adapter.insert(db, entity)
    }
}
