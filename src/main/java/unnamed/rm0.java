package unnamed;

/** A fragment state failure. */
final class rm0 extends IllegalStateException {
  rm0(String message) {
    super(message);
  }
}
