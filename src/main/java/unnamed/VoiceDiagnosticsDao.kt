package unnamed

import androidx.room.RoomDatabase

/** The voice diagnostics DAO; VoiceDiagnosticsRepository inserts its rows through insertAdapter. */
class VoiceDiagnosticsDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = RecordInsertAdapter(8)
}
