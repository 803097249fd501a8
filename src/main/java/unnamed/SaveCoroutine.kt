/*
 * Runs one value through host and hands the output to EmitFunctionReference together with the
 * stored emitter, as a label-driven state machine. invoke makes a new instance for each value, so
 * each value's label, collector and value stay separate.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Applies host to each incoming value, then emits the result to the collector.
class SaveCoroutine(val host: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
    UnboxedSuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label = 0; var collector: Emitter? = null; var value: Any? = null
    override fun invoke(emitter: Any?, value: Any?, completion: Any?): Any? { val c = SaveCoroutine(host, completion as Continuation<*>?); c.collector = emitter as Emitter?; c.value = value; return c.doResume(Unit) }
    override fun doResume(result: Any?): Any? {
        val SUSPENDED = COROUTINE_SUSPENDED
        val emitter: Emitter; var data: Any? = result
        when (label) {
            // If host suspends, the later resume lands on label 1 with host's output as result,
            // which data already holds from its declaration.
            0 -> { ResultKt.throwOnFailure(result); emitter = collector!!; val v = value; collector = emitter; label = 1; data = host.invoke(v, this); if (data === SUSPENDED) return SUSPENDED }
            1 -> { ResultKt.throwOnFailure(result); emitter = collector!!; }
            2 -> { ResultKt.throwOnFailure(result); return Unit }
            else -> { Assertions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        // Label 2 makes a resume after the emit end with Unit instead of emitting again.
        collector = null; label = 2
        // Collector is cleared before this call, so the emitter lives only in the local emitter.
        val r = EmitFunctionReference.INSTANCE.invoke(emitter, data, this); if (r === SUSPENDED) return SUSPENDED
        return Unit
    }
}
