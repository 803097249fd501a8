package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

// Mode 0 loads the profile from the database; mode 1 runs mode 0 on the IO dispatcher
// and copies the loaded values into the holder's state.
class StateSyncCoroutine(val holder: ProfileFormViewModel, completion: Continuation<*>?, val mode: Int) :
    UnboxedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as StateSyncCoroutine).doResume(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StateSyncCoroutine(holder, completion, if (mode == 0) 0 else 1)
    }

    override fun doResume(result: Any?): Any? {
        val SUSPENDED = COROUTINE_SUSPENDED
        if (mode == 0) {
            when (label) {
                0 -> { ResultKt.throwOnFailure(result); val st = holder.repository; label = 1; val loader = st.loader; val db = loader.context
                    // Label is set to 1 first, so a resume lands in the branch that hands back the
                    // loaded result unchanged.
                    return CoroutineUtils.performDatabaseCall(this, BabyProfileLoader(loader, 0), db, true, false) }
                1 -> { ResultKt.throwOnFailure(result); }
                else -> { Assertions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            return result
        } else {
            var data: Any? = result
            when (label) {
                // Mode 0 runs as a separate coroutine with no completion on Dispatchers.IO, and its result
                // becomes data here.
                0 -> { ResultKt.throwOnFailure(result); label = 1; data = CoroutineUtils.withContext(Dispatchers.IO, StateSyncCoroutine(holder, null, 0), this); if (data === SUSPENDED) return SUSPENDED }
                1 -> { ResultKt.throwOnFailure(result); }
                else -> { Assertions.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            // A null profile leaves the holder's state untouched.
            val profile = data as BabyProfileEntity?
            if (profile != null) {
                // Replace the first five state values with the loaded ones, keep the last one
                val st2 = holder.state; while (true) { val cur = st2.value as ModelState; if (st2.compareAndSet(cur, cur.copy(profile.component1(), profile.component2(), profile.component3(), profile.component4(), profile.component5()))) break }
            }
            return Unit
        }
    }
}
