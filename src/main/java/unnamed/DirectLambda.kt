package unnamed

/**
 * A jn0 suspend lambda that is invoked directly with all its arguments (arity 2 and up, like
 * SaveCoroutine's three), so it makes its instance in invoke and has no create, as Kotlin's
 * SuspendLambda then has none.
 */
abstract class DirectLambda(arity: Int, completion: zh?) : jn0(arity, completion) {
    override fun l(completion: zh, value: Any?): zh =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
