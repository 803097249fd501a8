package unnamed

import androidx.room.util.performSuspending
import com.lorvoria.core.database.LorvoRiaDatabase
import java.util.UUID

class VoiceDiagnosticsRepository(
    database: LorvoRiaDatabase,
) {
    @JvmField
    val dao: VoiceDiagnosticsDao = database.voiceDiagnosticsDao()

    suspend fun insertEvent(event: VoiceDiagnosticsEvent): String {
        val timestamp = System.currentTimeMillis()
        // A random UUID becomes the row id and is returned to the caller.
        val eventId = UUID.randomUUID().toString()
        val asrStatus = event.asrStatus
        val parserOutcome = event.parserOutcome
        // Text is trimmed and blanks become null. The transcript is capped at 1000 characters, the
        // failure reason at 300.
        val transcript = event.transcript?.trim()?.takeIf { it.isNotEmpty() }?.let { text ->
            text.take(1000)
        }

        val failureReason = event.failureReason?.trim()?.takeIf { it.isNotEmpty() }?.take(300)
        val draftType = event.draftType?.trim()?.takeIf { it.isNotEmpty() }
        // Missing fields are trimmed and blanks dropped, so [" a ", "", "b"] becomes "a|b". An
        // all-blank list becomes null.
        val missingFields = event.missingFields.mapNotNull { it.trim().takeIf { trimmed -> trimmed.isNotEmpty() } }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "|")

        val entry = VoiceAsrDiagnosticEntity(
            eventId,
            timestamp,
            asrStatus,
            parserOutcome,
            transcript,
            failureReason,
            draftType,
            missingFields,
        )
        // The insert runs in a write transaction.
        performSuspending(dao.database, false, true, DaoStatementBlock(14, dao, entry))

        return eventId
    }
}
