@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda as compiled code writes it (Kotlin's SuspendLambda, whose create and
 * invokeSuspend Kotlin code can't override): create makes the instance that runs for a completion,
 * invokeSuspend runs the body up to its next suspension, getting the result as the Java side sees
 * it (the value, or a Result failure). A resume runs the body on and hands its end to the
 * completion.
 */
abstract class CoroutineLambda(@JvmField val arity: Int, @JvmField val completion: Continuation?) : Continuation {
    abstract fun create(completion: Continuation?, value: Any?): Continuation

    abstract fun invokeSuspend(o: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Any? = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            value
        } catch (exception: Throwable) {
            createFailure(exception)
        }
        completion!!.resumeWith(Result(outcome))
    }
}
