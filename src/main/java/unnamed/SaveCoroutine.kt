package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.DirectLambda as jn0

// Applies host to each incoming value, then emits the result to the collector.
class SaveCoroutine(val host: mv, completion: zh?) : jn0(3, completion), nv {
    var label = 0; var collector: pr? = null; var value: Any? = null
    /**
     * Each invocation builds a fresh instance so concurrent emissions never share label, collector
     * or value.
     */
    override fun f(emitter: Any?, value: Any?, completion: Any?): Any? { val c = SaveCoroutine(host, completion as zh?); c.collector = emitter as pr?; c.value = value; return c.o(Unit) }
    override fun o(result: Any?): Any? {
        val SUSPENDED = COROUTINE_SUSPENDED
        val emitter: pr; var data: Any? = result
        when (label) {
            // Collector is stored again before suspending because resuming at label 1 reads it
            // back.
            0 -> { ResultKt.throwOnFailure(result); emitter = collector!!; val v = value; collector = emitter; label = 1; data = host.g(v, this); if (data === SUSPENDED) return SUSPENDED }
            1 -> { ResultKt.throwOnFailure(result); emitter = collector!!; }
            2 -> { ResultKt.throwOnFailure(result); return Unit }
            else -> { Assertions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        // Label 2 makes a resume after the emit end with Unit instead of emitting again.
        collector = null; label = 2
        val r = emitter.k(data, this); if (r === SUSPENDED) return SUSPENDED
        return Unit
    }
}
