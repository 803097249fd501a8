package unnamed

/** Kotlin's require/check failures under the names this code calls. */
object Failures {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalStatePrefixed(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun throwIllegalStateMessage(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
}
