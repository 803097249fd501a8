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
        val stage = event.stage
        val success = event.result
        // Text is trimmed and blanks become null. Details are capped at 1000 characters, message
        // at 300.
        val details = event.details?.trim()?.takeIf { it.isNotEmpty() }?.let { text ->
            text.take(1000)
        }

        val message = event.message?.trim()?.takeIf { it.isNotEmpty() }?.take(300)
        val transcription = event.transcription?.trim()?.takeIf { it.isNotEmpty() }
        // Tags are trimmed and blanks dropped, so [" a ", "", "b"] becomes "a|b". An all-blank
        // list becomes null.
        val tags = event.tags.mapNotNull { it.trim().takeIf { trimmed -> trimmed.isNotEmpty() } }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(separator = "|")

        val entry = VoiceAsrDiagnosticEntity(
            eventId,
            timestamp,
            stage,
            success,
            details,
            message,
            transcription,
            tags,
        )
        // The insert runs in a write transaction.
        performSuspending(dao.database, false, true, DaoStatementBlock(14, dao, entry))

        return eventId
    }
}
