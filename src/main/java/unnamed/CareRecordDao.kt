/*
 * Persists care records with their per-kind detail rows and reads them back per baby and day. Each
 * call goes through runDatabaseCall with database and two flags: reads pass true, false and writes
 * pass false, true. The insertRecordWith methods run the parent insert and the detail insert in
 * one Room withTransaction block, so a thrown exception rolls both back. Updates and soft deletes
 * return SQLite's changed-row count, 0 when no live row matched. The SQL for most reads lives in
 * task classes chosen by a numeric kind.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.withTransaction

/**
 * Stores a care record together with its type-specific detail.
 */
class CareRecordDao(
    val database: RoomDatabase,
) {
    /**
     * One insert adapter per table, told apart by kinds 1 to 6; kind 0 is BabyProfileDao's profile
     * insert.
     */
    val careRecordInsert: RecordInsertAdapter = RecordInsertAdapter(1, this)
    val feedingInsert: RecordInsertAdapter = RecordInsertAdapter(2)
    val poopInsert: RecordInsertAdapter = RecordInsertAdapter(3)
    val solidFoodInsert: RecordInsertAdapter = RecordInsertAdapter(4)
    val supplementInsert: RecordInsertAdapter = RecordInsertAdapter(5)
    val growthInsert: RecordInsertAdapter = RecordInsertAdapter(6)

    suspend fun insertRecordWithFeeding(record: CareRecordEntity, detail: FeedingDetailEntity) = database.withTransaction {
        // Both checks run before any write. A wrong type, or a detail pointing at another record,
        // throws IllegalArgumentException and nothing is stored.
        require(record.type == CareRecordType.FEEDING) { "Feeding detail must be attached to a feeding record." }
        require(record.id == detail.recordId) { "Feeding detail recordId must match care record id." }
        // The parent record is written first. The detail refers to it through recordId.
        insertRecord(record)
        // RecordWriteTask's kind picks the row written: 8 feeding, 3 growth, 5 poop, 4 solid food,
        // 6 supplement, and 7 for the care record itself.
        runDatabaseCall(RecordWriteTask(8, this, detail), database, false, true)
    }

    suspend fun insertRecordWithGrowth(record: CareRecordEntity, detail: GrowthDetailEntity) = database.withTransaction {
        // Same checks and write order as insertFeeding.
        require(record.type == CareRecordType.GROWTH) { "Growth detail must be attached to a growth record." }
        require(record.id == detail.recordId) { "Growth detail recordId must match care record id." }
        insertRecord(record)
        runDatabaseCall(RecordWriteTask(3, this, detail), database, false, true)
    }

    suspend fun insertRecordWithPoop(record: CareRecordEntity, detail: PoopDetail) = database.withTransaction {
        // Same checks and write order as insertFeeding.
        require(record.type == CareRecordType.POOP) { "Poop detail must be attached to a poop record." }
        require(record.id == detail.recordId) { "Poop detail recordId must match care record id." }
        insertRecord(record)
        runDatabaseCall(RecordWriteTask(5, this, detail), database, false, true)
    }

    suspend fun insertRecordWithSolidFood(record: CareRecordEntity, detail: SolidFoodDetail) = database.withTransaction {
        // Same checks and write order as insertFeeding.
        require(record.type == CareRecordType.SOLID_FOOD) { "Solid food detail must be attached to a solid food record." }
        require(record.id == detail.recordId) { "Solid food detail recordId must match care record id." }
        insertRecord(record)
        runDatabaseCall(RecordWriteTask(4, this, detail), database, false, true)
    }

    suspend fun insertRecordWithSupplement(record: CareRecordEntity, detail: SupplementDetail) = database.withTransaction {
        // Same checks and write order as insertFeeding.
        require(record.type == CareRecordType.SUPPLEMENT) { "Supplement detail must be attached to a supplement record." }
        require(record.id == detail.recordId) { "Supplement detail recordId must match care record id." }
        insertRecord(record)
        runDatabaseCall(RecordWriteTask(6, this, detail), database, false, true)
    }

    // Writes the care record itself inside a database transaction.
    suspend fun insertRecord(record: CareRecordEntity) {
        // Used by every insertRecordWith method; called alone, it stores a record with no detail
        // row.
        runDatabaseCall(RecordWriteTask(7, this, record), database, false, true)
    }

    /**
     * CareDetailsQuery is built here with the DAO; the latest reads below build it with a kind
     * number instead.
     */
    suspend fun selectActiveCareRecordById(id: String): CareRecordEntity? = read(CareDetailsQuery(id, this))

    suspend fun recentRecords(babyId: String, date: String, limit: Int): List<CareRecordEntity> =
        read(CareRecordsByDayQuery(babyId, date, limit, this))

    // This and recordsForDayByType list the history up to date: every live record dated on or
    // before it, newest day first.
    suspend fun recordsForDay(babyId: String, date: String): List<CareRecordEntity> =
        read(DatabaseWorkUnit(babyId, date, this))

    /**
     * RecordDbTask kind 1 is this read; updateSolidFoodRecordDetail uses kind 2, and
     * updateFeedingRecordDetail uses its four-argument form.
     */
    suspend fun recordsForDayByType(babyId: String, date: String, type: CareRecordType): List<CareRecordEntity> =
        read(RecordDbTask(babyId, date, this, type, 1))

    // The feeding count is the day's total amount in ml.
    suspend fun countFeedings(babyId: String, date: String): Int = read(CareRecordQuery(0, babyId, date))

    /**
     * CareRecordQuery's first argument chooses the aggregate, each kind tied to the one method
     * that passes it: 4 here is the latest feeding time, 0 the feeding total.
     */
    suspend fun latestFeedingTime(babyId: String, date: String): Long? = read(CareRecordQuery(4, babyId, date))

    suspend fun countPoops(babyId: String, date: String): Int = read(CareRecordQuery(3, babyId, date))

    suspend fun latestPoopTime(babyId: String, date: String): Long? = read(CareRecordQuery(1, babyId, date))

    suspend fun countGrowths(babyId: String, date: String): Int = read(CareRecordQuery(8, babyId, date))

    suspend fun countSupplements(babyId: String, date: String): Int = read(CareRecordQuery(2, babyId, date))

    suspend fun latestSupplementTime(babyId: String, date: String): Long? = read(CareRecordQuery(6, babyId, date))

    suspend fun countRecords(babyId: String, date: String): Int = read(CareRecordQuery(5, babyId, date))

    suspend fun latestGrowthTime(babyId: String, date: String): Long? = read(CareRecordQuery(9, babyId, date))

    /**
     * CareDetailsQuery kinds pick the detail table, as each return type shows: 0 solid food, 1
     * feeding, 2 supplement, 3 poop.
     */
    suspend fun latestFeeding(babyId: String): FeedingDetailEntity? = read(CareDetailsQuery(babyId, 1))

    suspend fun latestPoop(babyId: String): PoopDetail? = read(CareDetailsQuery(babyId, 3))

    suspend fun latestSolidFood(babyId: String): SolidFoodDetail? = read(CareDetailsQuery(babyId, 0))

    suspend fun latestSupplement(babyId: String): SupplementDetail? = read(CareDetailsQuery(babyId, 2))

    suspend fun getFeedingDetails(recordIds: List<String>): List<FeedingDetailEntity> =
        detailsOf("SELECT recordId, feedingType, amountMl, unit, durationMinutes FROM feeding_details", recordIds) {
            // amountMl and durationMinutes may be NULL; feedingType and unit are read with getText
            // and so are expected to be present.
            FeedingDetailEntity(it.getText(0), it.getText(1), it.intOrNull(2), it.getText(3), it.intOrNull(4))
        }

    suspend fun getPoopDetails(recordIds: List<String>): List<PoopDetail> =
        detailsOf("SELECT recordId, texture, color FROM poop_details", recordIds) {
            PoopDetail(it.getText(0), it.textOrNull(1), it.textOrNull(2))
        }

    suspend fun getSolidFoodDetails(recordIds: List<String>): List<SolidFoodDetail> =
        detailsOf("SELECT recordId, foodName, amountText, acceptance FROM solid_food_details", recordIds) {
            SolidFoodDetail(it.getText(0), it.getText(1), it.textOrNull(2), it.textOrNull(3))
        }

    suspend fun getSupplementDetails(recordIds: List<String>): List<SupplementDetail> =
        detailsOf("SELECT recordId, supplementId, doseText, completed FROM supplement_details", recordIds) {
            // completed is stored as an integer; any nonzero value reads as true.
            SupplementDetail(it.getText(0), it.getText(1), it.textOrNull(2), it.getLong(3) != 0L)
        }

    suspend fun getGrowthDetails(recordIds: List<String>): List<GrowthDetailEntity> =
        detailsOf("SELECT recordId, heightCm, weightKg FROM growth_details", recordIds) {
            // Height and weight are each optional, so a growth row can hold only one of them.
            GrowthDetailEntity(it.getText(0), it.doubleOrNull(1), it.doubleOrNull(2))
        }

    // Deletes are soft: the row stays with deletedAt set, and every read skips it.
    suspend fun softDelete(id: String, now: Long): Int =
        update("UPDATE care_records SET deletedAt = ?, updatedAt = ? WHERE id = ? AND deletedAt IS NULL") {
            // now fills both deletedAt and updatedAt. A second delete of the same id matches no
            // live row, returns 0 and keeps the first deletedAt.
            it.bindLong(1, now)
            it.bindLong(2, now)
            it.bindText(3, id)
        }

    // A new time also moves the record to the day of that time.
    suspend fun updateCareRecordTiming(occurredAtMillis: Long, babyId: String, updatedAtMillis: Long, recordId: String): Int =
        update(
            "UPDATE care_records SET occurredAt = ?, recordDate = ?, updatedAt = ? " +
                "WHERE id = ? AND babyId = ? AND deletedAt IS NULL"
        ) {
            it.bindLong(1, occurredAtMillis)
            // recordDate is derived from the new time by DateBoundary.businessDate, so the stored
            // day follows that function's day boundary and the old recordDate is dropped.
            it.bindText(2, DateBoundary.businessDate(occurredAtMillis))
            it.bindLong(3, updatedAtMillis)
            it.bindText(4, recordId)
            // The babyId condition means an id belonging to another baby changes nothing and
            // returns 0.
            it.bindText(5, babyId)
        }

    /**
     * Detail updates go through write, which casts the task's result to the Int row count.
     */
    suspend fun updateFeedingRecordDetail(feedingType: String, amountMl: Int?, durationMinutes: Int?, recordId: String): Int =
        write(RecordDbTask(feedingType, amountMl, durationMinutes, recordId))

    suspend fun updatePoopRecordDetail(poopColor: String?, poopTexture: String?, recordId: String): Int =
        write(SupplementUpdater(poopColor, poopTexture, recordId, 1))

    suspend fun updateSolidFoodRecordDetail(foodName: String, amountText: String?, acceptance: String?, recordId: String): Int =
        write(RecordDbTask(foodName, amountText, acceptance, recordId, 2))

    suspend fun updateSupplementRecordDetail(supplementId: String, doseAmount: String?, recordId: String): Int =
        write(SupplementUpdater(supplementId, doseAmount, recordId, 0))

    suspend fun updateGrowthRecordDetail(heightCm: Double?, weightKg: Double?, recordId: String): Int =
        write(DatabaseWorkUnit(heightCm, weightKg, recordId, 0))

    /**
     * R is whatever the calling method declares; the cast is unchecked, so a mismatch surfaces
     * only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> read(query: Callback): R = runDatabaseCall(query, database, true, false) as R

    private suspend fun write(statement: Callback): Int = runDatabaseCall(statement, database, false, true) as Int

    /**
     * Shared by softDelete and updateCareRecordTiming: it prepares sql, lets bind fill the
     * parameters, steps once and then reads the change count after the statement is closed.
     */
    private suspend fun update(sql: String, bind: (SqliteCursor) -> Unit): Int =
        runDatabaseCall({ db ->
            db.prepare(sql).use {
                bind(it)
                it.step()
            }
            getTotalChangedRows(db)
        }, database, false, true)

    private suspend fun <T> detailsOf(select: String, recordIds: List<String>, row: (SqliteCursor) -> T): List<T> =
        runDatabaseCall({ db ->
            val sql = StringBuilder(select).append(" WHERE recordId IN (")
            // Adds one ? per id, joined by commas; for ids a and b the query ends IN (?,?), and a
            // binds to 1 and b to 2.
            appendPlaceholders(sql, recordIds.size)
            db.prepare(sql.append(")").toString()).use { statement ->
                recordIds.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                // Rows are collected while step returns true, in the order SQLite returns them,
                // not the order of recordIds; an id with no row adds nothing.
                buildList { while (statement.step()) add(row(statement)) }
            }
        }, database, true, false)

    /**
     * Each nullable reader checks isNull before reading, so SQL NULL becomes Kotlin null.
     */
    private fun SqliteCursor.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

    /**
     * The long is narrowed with toInt, so a stored 2147483648 would read as -2147483648.
     */
    private fun SqliteCursor.intOrNull(index: Int): Int? = if (isNull(index)) null else getLong(index).toInt()

    private fun SqliteCursor.doubleOrNull(index: Int): Double? = if (isNull(index)) null else getDouble(index)
}
