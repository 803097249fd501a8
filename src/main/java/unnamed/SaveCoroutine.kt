package unnamed

import unnamed.DirectLambda as jn0

// Applies host to each incoming value, then emits the result to the collector.
class SaveCoroutine(val host: mv, completion: zh?) : jn0(3, completion), nv {
    var label = 0; var collector: pr? = null; var value: Any? = null
    /**
     * Each invocation builds a fresh instance so concurrent emissions never share label, collector
     * or value.
     */
    override fun f(emitter: Any?, value: Any?, completion: Any?): Any? { val c = SaveCoroutine(host, completion as zh?); c.collector = emitter as pr?; c.value = value; return c.o(fs0.a) }
    override fun o(result: Any?): Any? {
        val SUSPENDED = ui.COROUTINE_SUSPENDED
        val emitter: pr; var data: Any? = result
        when (label) {
            // Collector is stored again before suspending because resuming at label 1 reads it
            // back.
            0 -> { bz0.W(result); emitter = collector!!; val v = value; collector = emitter; label = 1; data = host.g(v, this); if (data === SUSPENDED) return SUSPENDED }
            1 -> { bz0.W(result); emitter = collector!!; }
            2 -> { bz0.W(result); return fs0.a }
            else -> { a.i("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        // Label 2 makes a resume after the emit end with fs0.a instead of emitting again.
        collector = null; label = 2
        val r = emitter.k(data, this); if (r === SUSPENDED) return SUSPENDED
        return fs0.a
    }
}
