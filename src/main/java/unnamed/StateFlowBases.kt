package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/** The collector slots of ValueStateFlow: one slot per running collect, reused once freed. */
abstract class AbstractSharedFlow<S : Any> {
    protected var slots: Array<S?>? = null

    protected abstract fun createSlot(): S

    protected abstract fun newArray(): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        var current = slots ?: newArray().also { slots = it }
        var index = current.indexOfFirst { it == null || (it as StateFlowSlot).state.get() == null }
        if (index < 0) {
            index = current.size
            current = current.copyOf(current.size * 2)
            slots = current
        }
        val slot = current[index] ?: createSlot().also { current[index] = it }
        // A taken slot starts as waiting; a free slot holds null.
        (slot as StateFlowSlot).state.set(CoroutineUtils.PENDING)
        slot
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) { (slot as StateFlowSlot).state.set(null) }
    }
}

/** One collector's mark: null (free), PENDING (waiting), DONE (an update arrived) or its parked continuation. */
class StateFlowSlot {
    val state = AtomicReference<Any?>(null)
}

/** A flow that can take a buffer or a context as a whole. */
interface FusingFlow<T> {
    fun fuseImpl(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T>
}

/** A flow whose value can be set. */
interface MutableValueFlow

fun fuseStateFlow(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> =
    flow.buffer(capacity, onBufferOverflow).flowOn(context)
