package unnamed

/** A load whose result DelegatingSuspendLambda passes back (index 2). */
interface Loader {
    suspend fun load(): Any?
}
