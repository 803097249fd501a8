@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Kotlin's suspend lambda whose body, doResume, gets the result as the Java side sees it: the
 * value, or a Result.Failure.
 */
abstract class UnboxedSuspendLambda(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?) {
    abstract fun doResume(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = doResume(result.value)
}
