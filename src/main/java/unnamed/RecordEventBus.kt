package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

enum class ChangeStatus {
    CREATED,
    UPDATED,
    DELETED,
}

/** A care record that was created, updated or deleted. */
data class RecordChanged(
    val babyId: String,
    val recordId: String,
    val recordDate: String,
    val type: CareRecordType,
    val status: ChangeStatus,
)

/** Tells the screens that subscribed to events which record changed, so they reload. */
class RecordEventBus {
    private val changes = MutableSharedFlow<RecordChanged>(extraBufferCapacity = 64)

    val events: SharedFlow<RecordChanged> = changes

    fun post(event: RecordChanged) {
        changes.tryEmit(event)
    }
}
