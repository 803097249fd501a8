package unnamed

import com.lorvoria.core.database.LorvoRiaDatabase
import java.time.LocalDate
import java.util.UUID

class BabyProfileRepository(
    val database: LorvoRiaDatabase
) {
    val queries: FetchConfig = database.profileDao()
    val profileDao: ProfileStore = database.feedingDao()

    suspend fun addBabyProfile(
        nickname: String,
        birthDate: String,
        gender: BabyGender,
        notes: String
    ): LoadResult {
        // One timestamp is used for both createdAt and updatedAt, so a new profile starts with
        // equal values.
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        val trimmedName = nickname.trim()
        // A blank nickname is rejected before anything is built or written.
        if (trimmedName.isEmpty()) {
            Failures.throwIllegalArgument("Baby profile nickname must not be blank.")
        }

        val normalizedBirthDate = birthDate.trim()
        // The date is parsed only to validate ISO yyyy-MM-dd format and throws if invalid. The
        // trimmed string, not the parsed date, is stored.
        LocalDate.parse(normalizedBirthDate)

        val profile = LoadResult(
            id = id,
            nickname = trimmedName,
            birthDate = normalizedBirthDate,
            gender = gender,
            notes = notes,
            createdAt = now,
            updatedAt = now,
            deletedAt = null
        )

        database.withTransaction {
            profileDao.insert(profile)
        }
        return profile
    }

    fun observeBabyProfiles(): VoiceRecognizer {
        val dao = queries
        val db = dao.database
        val query = ProfileListQuery(dao, 1)
        val tracker = db.invalidationTracker.implementation
        val requestedTables = arrayOf("baby_profiles")

        // Views are replaced by the tables they read from.
        val resolvedTables = buildSet {
            for (table in requestedTables) {
                // View names are looked up in lowercase. A name that is not a view is kept as a
                // table.
                val viewTables = tracker.viewTables[table.lowercase()]
                if (viewTables != null) {
                    addAll(viewTables)
                } else {
                    add(table)
                }
            }
        }.toTypedArray()

        // Every resolved table must have a tracker id; an unknown name throws here.
        val tableIds = IntArray(resolvedTables.size) { index ->
            val table = resolvedTables[index]
            tracker.tableIdLookup[table.lowercase()]
                ?: Failures.throwIllegalArgument("There is no table with name $table")
        }

        val invalidations = withBuffer(
            InvalidationFlow(TableObserver(tracker, tableIds, resolvedTables, null, 4)),
            -1
        )
        return VoiceRecognizer(invalidations, db, query, 6)
    }

    suspend fun updateActiveBabyProfile(
        babyId: String,
        nickname: String,
        birthDate: String,
        gender: BabyGender,
        notes: String
    ): LoadResult {
        // The profile must already exist; otherwise this throws with the id appended to the
        // message.
        val current: LoadResult = performDatabaseCall(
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
            birthDate = normalizedBirthDate,
            gender = gender,
            notes = notes,
            updatedAt = updatedAt
        )

        // The update is keyed by the stored profile's id, not the babyId argument.
        val affectedRows = performDatabaseCall(
            queries.database,
            false,
            true,
            ProfileUpdate(trimmedName, normalizedBirthDate, queries, gender, notes, updatedAt, current.id)
        )
        // Exactly one row must change; zero or several rows throws. The returned profile is the
        // in-memory copy, not re-read.
        if (affectedRows != 1) {
            Failures.throwIllegalStateMessage(babyId, "Failed to update active baby profile: ")
        }

        return updated
    }
}
