package unnamed

/**
 * Stores a care record together with its type-specific detail.
 */
class RecordStore(
    val scope: RecordDatabase,
) {
    val buffer: CoroutineContexts = CoroutineContexts(29)
    val primaryHandler: RecordInsertAdapter = RecordInsertAdapter(1, this)
    val secondaryHandler: RecordInsertAdapter = RecordInsertAdapter(2)
    val tertiaryHandler: RecordInsertAdapter = RecordInsertAdapter(3)
    val quaternaryHandler: RecordInsertAdapter = RecordInsertAdapter(4)
    val quinaryHandler: RecordInsertAdapter = RecordInsertAdapter(5)
    val senaryHandler: RecordInsertAdapter = RecordInsertAdapter(6)

    suspend fun insertFeeding(record: CareRecord, detail: FeedingDetail) {
        // Both checks run before any write. A wrong type, or a detail pointing at another record,
        // throws IllegalArgumentException and nothing is stored.
        require(record.type == CareRecordType.FEEDING) { "Feeding detail must be attached to a feeding record." }
        require(record.id == detail.recordId) { "Feeding detail recordId must match care record id." }
        // The parent record is written first. The detail refers to it through recordId.
        insertRecord(record)
        runDatabaseCall(RecordWriteTask(8, this, detail), scope, false, true)
    }

    suspend fun insertGrowth(record: CareRecord, detail: GrowthDetail) {
        // Same checks and write order as insertFeeding.
        require(record.type == CareRecordType.GROWTH) { "Growth detail must be attached to a growth record." }
        require(record.id == detail.recordId) { "Growth detail recordId must match care record id." }
        insertRecord(record)
        runDatabaseCall(RecordWriteTask(3, this, detail), scope, false, true)
    }

    suspend fun insertPoop(record: CareRecord, detail: PoopDetail) {
        // Same checks and write order as insertFeeding.
        require(record.type == CareRecordType.POOP) { "Poop detail must be attached to a poop record." }
        require(record.id == detail.recordId) { "Poop detail recordId must match care record id." }
        insertRecord(record)
        runDatabaseCall(RecordWriteTask(5, this, detail), scope, false, true)
    }

    suspend fun insertSolidFood(record: CareRecord, detail: SolidFoodDetail) {
        // Same checks and write order as insertFeeding.
        require(record.type == CareRecordType.SOLID_FOOD) { "Solid food detail must be attached to a solid food record." }
        require(record.id == detail.recordId) { "Solid food detail recordId must match care record id." }
        insertRecord(record)
        runDatabaseCall(RecordWriteTask(4, this, detail), scope, false, true)
    }

    suspend fun insertSupplement(record: CareRecord, detail: SupplementDetail) {
        // Same checks and write order as insertFeeding.
        require(record.type == CareRecordType.SUPPLEMENT) { "Supplement detail must be attached to a supplement record." }
        require(record.id == detail.recordId) { "Supplement detail recordId must match care record id." }
        insertRecord(record)
        runDatabaseCall(RecordWriteTask(6, this, detail), scope, false, true)
    }

    // Writes the care record itself inside a database transaction.
    suspend fun insertRecord(record: CareRecord) {
        runDatabaseCall(RecordWriteTask(7, this, record), scope, false, true)
    }
}
