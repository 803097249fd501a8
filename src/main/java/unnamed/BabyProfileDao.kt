/*
 * Reads and writes baby_profiles rows. BabyProfileDao inserts through RecordInsertAdapter kind 0
 * inside Room's performSuspending, while ActiveProfileQuery and ProfileUpdate are functions over
 * one SqliteDatabase that prepare one statement, bind values and step it. Both SQL statements skip
 * rows whose deletedAt is set, so a soft-deleted profile reads as null and is never updated.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending

/**
 * The baby profile DAO. It inserts profiles; BabyProfileLoader, ActiveProfileQuery and
 * ProfileUpdate are its queries.
 */
class BabyProfileDao(@JvmField val database: RoomDatabase) {
    /**
     * The same object as database, exposed under a second name.
     */
    val context: RoomDatabase get() = database

    private val insertAdapter = RecordInsertAdapter(0)

    /**
     * Runs as a writing call in a transaction: performSuspending gets isReadOnly false and
     * inTransaction true.
     */
    suspend fun insert(profile: BabyProfileEntity) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, profile) }
    }
}

/** Reads the live profile with the given id, or null. kind is the query's index among the profile queries. */
class ActiveProfileQuery(
    private val kind: Int,
    private val babyId: String,
    private val dao: BabyProfileDao,
) : (SqliteDatabase) -> BabyProfileEntity? {
    override fun invoke(db: SqliteDatabase): BabyProfileEntity? =
        db.prepare(
            "SELECT id, nickname, birthday, gender, avatarUri, createdAt, updatedAt, deletedAt " +
                "FROM baby_profiles WHERE id = ? AND deletedAt IS NULL LIMIT 1"
        ).use { statement ->
            statement.bindText(1, babyId)
            // step returns false when no row matched, which includes a profile whose deletedAt is
            // set.
            if (!statement.step()) {
                null
            } else {
                // Columns are read by their position in the SELECT; avatarUri (4) and deletedAt
                // (7) are checked with isNull first, and the gender text is turned back into a
                // BabyGender by CoroutineContexts.parseGender.
                BabyProfileEntity(
                    statement.getText(0),
                    statement.getText(1),
                    statement.getText(2),
                    CoroutineContexts.parseGender(statement.getText(3)),
                    if (statement.isNull(4)) null else statement.getText(4),
                    statement.getLong(5),
                    statement.getLong(6),
                    if (statement.isNull(7)) null else statement.getLong(7),
                )
            }
        }
}

/** Writes a live profile's editable fields; returns the number of rows changed. */
class ProfileUpdate(
    private val nickname: String,
    private val birthday: String,
    private val dao: BabyProfileDao,
    private val gender: BabyGender,
    private val avatarUri: String?,
    private val updatedAt: Long,
    private val id: String,
) : (SqliteDatabase) -> Int {
    override fun invoke(db: SqliteDatabase): Int {
        db.prepare(
            "UPDATE baby_profiles SET nickname = ?, birthday = ?, gender = ?, avatarUri = ?, updatedAt = ? " +
                "WHERE id = ? AND deletedAt IS NULL"
        ).use { statement ->
            statement.bindText(1, nickname)
            statement.bindText(2, birthday)
            // gender is stored as its value string, the form parseGender reads back.
            statement.bindText(3, gender.value)
            // A null avatarUri is bound as SQL NULL, which clears any stored avatar.
            if (avatarUri == null) statement.bindNull(4) else statement.bindText(4, avatarUri)
            statement.bindLong(5, updatedAt)
            statement.bindText(6, id)
            statement.step()
        }
        // Read after the statement is closed; 0 means no live row had that id.
        return getTotalChangedRows(db)
    }
}
