package unnamed

/** A refresh that DelegatingSuspendLambda runs (any other index). */
interface Refresher {
    suspend fun refresh()
}
