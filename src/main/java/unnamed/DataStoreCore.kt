package unnamed

import java.io.FileNotFoundException
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

/**
 * A DataStore as its copied internals reach it (DataStore's DataStoreImpl, internal there): reads
 * of the stored data, its version, the cached state, the write coordinator, and the init and
 * update steps. The store itself is DataStore's; these members are the ones the copies call. The
 * static forms hand a step on with the continuation compiled code passes.
 */
interface DataStoreCore {
    /** Reads the data, the write lock held or not. */
    suspend fun sync(flag: Boolean): SyncResult

    fun retryPolicy(): RetryPolicy

    suspend fun load(): Any?

    suspend fun syncAll()

    val queue: TaskQueue

    fun source(): ChangeSource

    val syncState: StateCell

    suspend fun pushPending(): Any?

    suspend fun pullRemote(force: Boolean): Any?

    fun counter(): VersionCounter

    val cache: StateCache

    fun coordinator(): StoreCoordinator

    suspend fun initialize()

    suspend fun handleUpdate(message: UpdateMessage)

    companion object {
        @JvmStatic
        fun initialize(store: DataStoreCore, continuation: Continuation): Any? =
            suspend { store.initialize() }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun handleUpdate(store: DataStoreCore, message: UpdateMessage, continuation: Continuation): Any? =
            suspend { store.handleUpdate(message) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The version of the stored data, read before a failed read is reported. */
fun interface RetryPolicy {
    fun nextDelay(): Int
}

/** The store's version counter. */
fun interface VersionCounter {
    fun count(): Int
}

/** The store's pending work. */
interface TaskQueue {
    val task: QueuedTask
}

fun interface QueuedTask {
    suspend fun process()
}

/** Where the store hears of changes to the stored data. */
interface ChangeSource {
    val changes: Flow<Any?>
}

/** The store's current state. */
fun interface StateCell {
    fun current(): Any?
}

/** The store's cached state. */
fun interface StateCache {
    fun currentState(): Any?
}

/** Runs a block under the store's write lock, resuming the continuation with its result. */
fun interface StoreCoordinator {
    fun lock(block: Any?, continuation: Continuation): Any?
}

/** The stored data as read: its value, the value's hash code and the version; batches are the init steps still to run. */
data class SyncResult(@JvmField val hashCode: Int, @JvmField val version: Int, @JvmField val value: Any?) {
    @JvmField var batches: List<suspend (SyncSessionScope) -> Unit>? = null
}

/** A read that failed, with the version it was read at. */
class SyncFailure(@JvmField val error: Throwable, @JvmField val version: Int)

/** A store that can't be read any more: reads rethrow its error. */
class FinalState(@JvmField val error: Throwable)

/** A read's state (data or failure) and whether the write lock was held. */
class ReadState(@JvmField val state: Any?, @JvmField val flag: Boolean)

/** A read of the file: the data read, or the default when there is no file. */
class ExistsResult(@JvmField val value: Any?)

/** A state the store can't be updated in while it lasts. */
class SyncInProgress

/** An update of the stored data: the transform, its caller's context and the state it was built against. */
class UpdateMessage(@JvmField val transform: Any?, @JvmField val callerContext: CoroutineContext?, @JvmField val lastState: Any?)

/** The update step run under the write lock: the store, the caller's context and the transform. */
class UpdateDataLambda(
    @JvmField val store: DataStoreCore,
    @JvmField val callerContext: CoroutineContext?,
    @JvmField val transform: Any?,
    @JvmField val completion: Continuation?,
)

/** The scope init steps run in: the session lock, whether init finished, the data token, the store. */
class SyncSessionScope(
    @JvmField val lock: SessionLock,
    @JvmField val finished: Ref.BooleanRef,
    @JvmField val token: Ref.ObjectRef<Any?>,
    @JvmField val store: DataStoreCore,
)

typealias SessionLock = Mutex

fun SessionLockImpl(): SessionLock = Mutex()

/** Re-reads the stored data on each change it is told of. */
class SyncChangeCollector(@JvmField val kind: Int, @JvmField val store: DataStoreCore) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        store.sync(true)
    }
}

/** Reads a stored file's stream to its end. */
suspend fun readStreamSuspending(stream: InputStream): ExistsResult = ExistsResult(stream.readBytes())

/** A file that could not be opened although it exists, told with its directory. */
fun wrapFileNotFound(parent: String?, cause: FileNotFoundException): Throwable =
    FileNotFoundException("Unable to open the file in $parent: ${cause.message}").apply { initCause(cause) }
