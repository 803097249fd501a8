/*
 * Room data access for supplement items: each read or write runs through performSuspending or
 * performDatabaseCall with a statement block. Reads pass the flags true, false and writes pass
 * false, true, which are Room's read-only and in-transaction flags for performSuspending. Writes
 * use DaoStatementBlock code 13 with the entity. The IN query uses code 12 with the built SQL and
 * the id list.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending

class SupplementItemDao(
    @JvmField val database: RoomDatabase,
) {
    @JvmField
    val insertAdapter = RecordInsertAdapter(7)

    companion object {
        @JvmStatic
        suspend fun insertDefaultAdItem(dao: SupplementItemDao, babyId: String, timestamp: Long): SupplementItemEntity {
            // The id is the baby id plus ":ad", so repeat calls for one baby reuse one id. The timestamp fills both time fields.
            val settings = SupplementItemEntity(
                babyId + ":ad",
                babyId,
                "AD",
                true,
                true,
                timestamp,
                timestamp,
                null,
            )

            // The insert runs as a write in a transaction, and the entity built here is returned
            // without being read back from the database.
            performSuspending(dao.database, false, true, DaoStatementBlock(13, dao, settings))
            return settings
        }
    }

    suspend fun querySupplementItems(list: List<*>): List<SupplementItemEntity> {
        val sql = StringBuilder()

            .append("\n        SELECT * FROM supplement_items\n        WHERE id IN (")
            .apply {
                // Adds one comma-separated ? per list element, so a three-element list gives IN
                // (?,?,?) and an empty list gives IN ().
                appendPlaceholders(this@apply, list.size)
            }
            .append(")")
            .append("\n")
            .append("        ")
            .toString()

        // The SQL and the list go together to the statement block, which runs as a read outside a
        // transaction.
        return performSuspending(database, true, false, DaoStatementBlock(12, sql, list)) as List<SupplementItemEntity>
    }

    // The baby's built-in vitamin AD item, or null before it is created.
    suspend fun findDefaultSupplement(babyId: String): SupplementItemEntity? =
        performDatabaseCall(database, true, false, CareDetailsQuery(babyId, 5)) as SupplementItemEntity?

    suspend fun findSupplementByName(babyId: String, name: String): SupplementItemEntity? =
        performDatabaseCall(database, true, false, CareRecordQuery(7, babyId, name)) as SupplementItemEntity?

    suspend fun insertSupplementItem(item: SupplementItemEntity) {
        // Uses the same write path as insertDefaultAdItem, but returns nothing.
        performSuspending(database, false, true, DaoStatementBlock(13, this, item))
    }
}
