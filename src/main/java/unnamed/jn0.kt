@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Kotlin's suspend lambda with create named l (completion first) and invokeSuspend named o. */
abstract class jn0(arity: Int, completion: zh?) : SuspendLambda(arity, completion), zh {
    abstract fun l(completion: zh, value: Any?): zh

    abstract fun o(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        l(zh.of(completion), value) as Continuation<Unit>

    // o gets the result as the Java side sees it: the value, or a Result.Failure.
    final override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)
}
