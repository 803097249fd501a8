/*
 * Implements a mutable state flow that holds one value. A null value is stored as the
 * CoroutineUtils.NULL sentinel. An update changes the value under a lock, then wakes every
 * collector slot, using a sequence counter so that concurrent updates are folded into one
 * notifying loop. Each collector takes a slot, emits whenever the stored value changes, and
 * suspends until an update marks its slot. Freeing the slot on exit releases it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class ValueStateFlow(initialState: Any?) : AbstractSharedFlow<StateFlowSlot>(), Flow<Any?>, FusingFlow<Any?>, MutableValueFlow, FlowCollector<Any?> {

    /**
     * Acts as a sequence counter: it is odd while an updater is notifying the slots and even when
     * idle. An update made during notification adds 2, so the notifier sees the change and scans
     * the slots again.
     */
    private var subscriptionCount: Int = 0
    /**
     * Written only through STATE_UPDATER inside updateState, and never holds null.
     */
    @Volatile
    private var `_state$volatile`: Any? = initialState

    override fun createSlot(): StateFlowSlot = StateFlowSlot()

    override fun newArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    /**
     * A capacity of 0, 1 or -2 with DROP_OLDEST returns this flow unchanged. Any other combination
     * goes to fuseStateFlow.
     */
    override fun fuseImpl(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<Any?> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
        else fuseStateFlow(this, context, capacity, onBufferOverflow)

    /**
     * Both arguments are mapped to the sentinel, so null works as an expected value. The result is
     * false when the current value differs from expect.
     */
    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        return updateState(
            if (expect == null) CoroutineUtils.NULL else expect,
            if (update == null) CoroutineUtils.NULL else update
        )
    }

    var value: Any?
        get() {
            val sentinel = CoroutineUtils.NULL
            return `_state$volatile`.let { if (it === sentinel) null else it }
        }
        set(newValue) {
            // A null expected state makes this an unconditional set.
            updateState(null, newValue ?: CoroutineUtils.NULL)
        }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    /**
     * Returns false only when expectedState does not match. Setting an equal value returns true
     * without waking anyone. For example, with the sequence idle at 4, the first updater sets it
     * to 5 and notifies. A second update meanwhile makes it 7. The first updater then sees 7
     * instead of 5, rescans, and finally stores 8.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val updater = STATE_UPDATER
            val oldState = updater.get(this)
            if (expectedState != null && !Intrinsics.areEqual(oldState, expectedState)) return false
            if (Intrinsics.areEqual(oldState, newState)) return true
            updater.set(this, newState)
            curSequence = subscriptionCount
            // an odd sequence means another update is already notifying the slots
            if (curSequence and 1 != 0) {
                this.subscriptionCount = curSequence + 2
                return true
            }
            curSequence += 1
            subscriptionCount = curSequence
            curSlots = slots
        }
        // notify slots
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    val slotState = slot.state
                    while (true) {
                        // A null slot state ends the loop, and so does DONE, which is already
                        // marked. PENDING becomes DONE so the collector skips suspending. Any
                        // other value is a suspended continuation, which is swapped to PENDING and
                        // then resumed.
                        val current = slotState.get() ?: break
                        if (current === CoroutineUtils.DONE) break
                        if (current === CoroutineUtils.PENDING) {
                            if (slotState.compareAndSet(current, CoroutineUtils.DONE)) break
                        } else if (slotState.compareAndSet(current, CoroutineUtils.PENDING)) {
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // If the sequence is unchanged, no update came during the scan, so the counter
                // goes back to even.
                val sequence = subscriptionCount
                if (sequence == curSequence) {
                    this.subscriptionCount = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    /**
     * Never returns normally. It loops until the collector's job is cancelled, and the finally
     * block frees the slot.
     */
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot() as StateFlowSlot
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = STATE_UPDATER.get(this)
                collectorJob?.ensureActive()
                // oldState is null only on the first pass, so the current value is always emitted
                // once. After that, values equal to the last emitted one are skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === CoroutineUtils.NULL) null else newState)
                    oldState = newState
                }
                // suspend until the next update unless one is already marked in the slot
                if (slot.state.getAndSet(CoroutineUtils.PENDING)!! !== CoroutineUtils.DONE) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.state.compareAndSet(CoroutineUtils.PENDING, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    companion object {
        private val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            ValueStateFlow::class.java, Any::class.java, "_state\$volatile"
        )
    }
}
