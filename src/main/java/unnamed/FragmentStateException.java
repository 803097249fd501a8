package unnamed;

/** A fragment state failure. */
final class FragmentStateException extends IllegalStateException {
  FragmentStateException(String message) {
    super(message);
  }
}
