/*
 * Wraps a flow so that an error handler runs exactly once after collection ends. The handler gets
 * the failure cause if upstream threw, or null if it finished normally. On failure the handler
 * runs against a ThrowingCollector and the original exception is rethrown. On success it emits
 * into the downstream collector through a SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.invokeSafely

class SafeCallWrapper(
    @JvmField val flow: Flow<Any?>,
    @JvmField val errorHandler: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            flow.collect(collector)
        } catch (e: Throwable) {
            // The handler runs with the failure cause, then the failure is rethrown.
            ThrowingCollector(e).invokeSafely(errorHandler, e)
            throw e
        }

        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.errorHandler(null)
        } finally {
            // Releases the SafeCollector's intercepted continuation even when the handler throws.
            safeCollector.releaseIntercepted()
        }
    }
}
