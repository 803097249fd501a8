/*
 * Creates, observes and edits baby profile rows through the database's profile DAO. Both write
 * paths trim the nickname and birth date before touching the database, reject a blank nickname,
 * and reject a birth date that LocalDate cannot parse. They then return the entity they built in
 * memory rather than reading it back. Observation wraps a single-profile query in a Room flow
 * keyed to the baby_profiles table, so collectors get a fresh value after each write to that
 * table.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.withTransaction
import com.lorvoria.core.database.LorvoRiaDatabase
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.Flow

class BabyProfileRepository(
    val database: LorvoRiaDatabase
) {
    val queries: BabyProfileDao = database.profileDao()
    val profileDao: BabyProfileDao = database.profileDao()
    val loader: BabyProfileDao get() = queries

    suspend fun addBabyProfile(
        nickname: String,
        birthDate: String,
        gender: BabyGender,
        avatarUri: String
    ): BabyProfileEntity {
        val now = System.currentTimeMillis()
        // Each profile gets a random UUID string as its key, and createdAt and updatedAt share one
        // timestamp, so a new row starts out unmodified.
        val id = UUID.randomUUID().toString()
        val trimmedName = nickname.trim()
        if (trimmedName.isEmpty()) {
            Failures.throwIllegalArgument("Baby profile nickname must not be blank.")
        }

        val normalizedBirthDate = birthDate.trim()
        // The parse only checks the format: a non-ISO value throws DateTimeParseException, and the
        // stored birthday stays the trimmed string.
        LocalDate.parse(normalizedBirthDate)

        val profile = BabyProfileEntity(
            id = id,
            nickname = trimmedName,
            birthday = normalizedBirthDate,
            gender = gender,
            avatarUri = avatarUri,
            createdAt = now,
            updatedAt = now,
            deletedAt = null
        )

        database.withTransaction {
            profileDao.insert(profile)
        }
        return profile
    }

    fun observeBabyProfiles(): Flow<BabyProfileEntity?> {
        val dao = queries
        val db = dao.database
        val query = BabyProfileLoader(dao, 1)
        val requestedTables = arrayOf("baby_profiles")

        // The active profile is read again whenever baby_profiles changes.
        return createFlow(db, false, requestedTables) { connection ->
            query.invoke(SqliteDatabase.of(connection)) as BabyProfileEntity?
        }
    }

    suspend fun updateActiveBabyProfile(
        babyId: String,
        nickname: String,
        birthDate: String,
        gender: BabyGender,
        avatarUri: String
    ): BabyProfileEntity {
        // The current row is loaded first, so an unknown id fails here before the inputs are
        // validated. Fields not passed in, such as id, createdAt and deletedAt, are carried over
        // from this row.
        val current: BabyProfileEntity = performDatabaseCall(
            queries.database,
            true,
            false,
            ActiveProfileQuery(2, babyId, queries)
        ) ?: Failures.throwIllegalStatePrefixed(
            babyId,
            "Active baby profile not found: "
        )

        val trimmedName = nickname.trim()
        if (trimmedName.isEmpty()) {
            Failures.throwIllegalArgument("Baby profile nickname must not be blank.")
        }

        val normalizedBirthDate = birthDate.trim()
        LocalDate.parse(normalizedBirthDate)

        val updatedAt = System.currentTimeMillis()
        val updated = current.copy(
            nickname = trimmedName,
            birthday = normalizedBirthDate,
            gender = gender,
            avatarUri = avatarUri,
            updatedAt = updatedAt
        )

        val affectedRows = performDatabaseCall(
            queries.database,
            false,
            true,
            ProfileUpdate(trimmedName, normalizedBirthDate, queries, gender, avatarUri, updatedAt, current.id)
        )
        // Any count other than exactly one, including zero when the row is gone after the read,
        // ends in an exception instead of returning the in-memory copy.
        if (affectedRows != 1) {
            Failures.throwIllegalStateMessage(babyId, "Failed to update active baby profile: ")
        }

        return updated
    }
}
