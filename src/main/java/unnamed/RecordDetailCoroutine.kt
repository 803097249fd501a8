package unnamed

import com.lorvoria.RecordDetailActivity

// Mode 0 collects the view model state into the activity's renderer; mode 1 runs mode 0 through nz.F with the activity.
class RecordDetailCoroutine(
    val activity: RecordDetailActivity,
    completion: zh?,
    val mode: Int
) : jn0(2, completion), mv {
    var label = 0
    override fun g(p1: Any?, p2: Any?): Any? = (l(p2 as zh, p1 as ti?) as RecordDetailCoroutine).o(fs0.a)

    override fun l(completion: zh, value: Any?): zh {
        return RecordDetailCoroutine(activity, completion, if (mode == 0) 0 else 1)
    }

    override fun o(result: Any?): Any? {
        val s = ui.COROUTINE_SUSPENDED
        val act = activity
        if (mode == 0) {
            when (label) {
                // Returns suspended unconditionally, since collecting the state does not end on
                // its own.
                0 -> { bz0.W(result); val st = act.getViewModel().state; val rd = StateRenderer(1, act); label = 1; (st.c as zl0).c(rd, this); return s }
                // A resume here means collection finished, which this coroutine treats as an
                // error.
                1 -> { bz0.W(result); throw tf() }
                else -> { a.i("call to 'resume' before 'invoke' with coroutine") }
            }
            return null
        } else {
            when (label) {
                // Label 1 is set before the call, so both an immediate result and a later resume
                // end with fs0.a.
                0 -> { bz0.W(result); label = 1; if (nz.F(act, RecordDetailCoroutine(act, null, 0), this) === s) return s }
                1 -> { bz0.W(result); }
                else -> { a.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            return fs0.a
        }
    }
}
