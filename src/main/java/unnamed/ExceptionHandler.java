package unnamed;

/**
 * The coroutine exception handler that AndroidExceptionHandler stands for (kotlinx's
 * CoroutineExceptionHandler); the copy keeps only its pre-handler dispatch, so this names no member.
 */
public interface ExceptionHandler {
}
