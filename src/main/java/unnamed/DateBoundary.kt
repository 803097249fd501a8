package unnamed

import java.time.Instant
import java.time.ZoneId

/** The day a record belongs to. */
object DateBoundary {
    /** The local date of the given time, as yyyy-MM-dd. */
    @JvmStatic
    fun businessDate(epochMillis: Long): String =
        Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate().toString()
}
