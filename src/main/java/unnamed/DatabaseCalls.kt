package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Runs one DAO statement block on a connection of [db], which the block sees as a [SqliteDatabase].
 * readOnly and inTransaction are Room's: a write transaction commits when the block returns.
 */
suspend fun <R> performDatabaseCall(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SqliteDatabase) -> R): R =
    performSuspending(db, readOnly, inTransaction) { connection -> block(SqliteDatabase.of(connection)) }

/** [performDatabaseCall] with the block first, as the record store calls it. */
suspend fun <R> runDatabaseCall(block: (SqliteDatabase) -> R, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): R =
    performDatabaseCall(db, readOnly, inTransaction, block)
