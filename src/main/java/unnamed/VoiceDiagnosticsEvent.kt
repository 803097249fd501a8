package unnamed

/** One step of a voice entry (speech recognition, then parsing) and how it went, for diagnostics. */
data class VoiceDiagnosticsEvent(
    val asrStatus: String,
    val parserOutcome: String,
    val transcript: String?,
    val failureReason: String?,
    val draftType: String?,
    val missingFields: List<String>,
)
