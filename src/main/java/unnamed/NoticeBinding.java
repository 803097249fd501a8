package unnamed;

/**
 * The value that a CoroutineResumeState keeps across a suspension.
 */
public interface NoticeBinding {
}
