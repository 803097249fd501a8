package unnamed

/** One step of a voice entry (speech recognition, then parsing) and how it went, for diagnostics. */
data class VoiceDiagnosticsEvent(
    val stage: String,
    val result: String,
    val details: String?,
    val message: String?,
    val transcription: String?,
    val tags: List<String>,
)
