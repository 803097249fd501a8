/*
 * Static helpers that each build a message by concatenating their arguments and throw one fixed
 * exception type, plus a listener dispatcher that picks a TransitionListener callback from the
 * kind given at construction. None of the static methods returns normally, so callers use them as
 * terminal calls. Several of them have identical bodies under different names.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Shared exception helpers and listener notification dispatch.
 */
public final class ErrorThrower implements TransitionNotification {

  /**
   * Fixed at construction. It is the only input notifyListener uses to choose a callback.
   */
  public final int kind;

  public ErrorThrower(int kind) {
    this.kind = kind;
  }

  /**
   * KotlinNothingValueException signals that code typed as returning Nothing was reached.
   */
  public static void fail() {
    throw new KotlinNothingValueException();
  }

  /** View binding's "Missing required view" failure, under each name the screens call. */
  public static void throwError(String message) {
    throw new NullPointerException(message);
  }

  public static void fail(String message) {
    throw new NullPointerException(message);
  }

  public static void raise(String message) {
    throw new NullPointerException(message);
  }

  public static void throwNullPointer(String message) {
    throw new NullPointerException(message);
  }

  /** A when over an enum that met none of its branches. */
  public static <T> T throwUnsupported() {
    throw new kotlin.NoWhenBranchMatchedException();
  }

  /**
   * Delegates to the five-argument throwIllegalState, so the message is the prefix followed by the
   * four values in order.
   */
  public static void throwIllegalStateWithFour(String prefix, Object first, Object second, Object third,
      Object fourth) {
    throwIllegalState(prefix, first, second, third, fourth);
  }

  /**
   * The message is "Fragment " plus both values with no separator. For example, "X" and " not
   * attached" give "Fragment X not attached".
   */
  public static void throwFragmentError(Object first, Object second) {
    throw new FragmentStateException("Fragment " + first + second);
  }

  /**
   * Concatenation starts from an empty string, so null arguments appear as "null". The cause is
   * kept as the exception's cause.
   */
  public static void throwIllegalState(Object first, Object second, Object third, Throwable cause) {
    String message = "" + first + second + third;
    throw new IllegalStateException(message, cause);
  }

  /**
   * The message is the fixed prefix followed directly by worker and inner, with the cause chained.
   */
  public static void throwFragmentInstantiationError(Object worker, Object inner, Throwable cause) {
    throw new FragmentInstantiationException("Unable to instantiate fragment " + worker + inner, cause);
  }

  /**
   * The parameters come in the order value then prefix, but the message puts the prefix first:
   * value 5 with prefix "bad: " gives "bad: 5".
   */
  public static void throwIllegalState(Object value, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
  }

  public static void throwNullPointerException(String message) {
    throw new NullPointerException(message);
  }

  /**
   * The number and the value follow the prefix with no separator: "size ", 3 and "x" give "size
   * 3x".
   */
  public static void throwIllegalArgument(String prefix, int number, Object value) {
    throw new IllegalArgumentException(
        new StringBuilder(prefix).append(number).append(value).toString());
  }

  public static void throwIllegalState(String prefix, Object first, Object second) {
    throw new IllegalStateException(
        new StringBuilder(prefix).append(first).append(second).toString());
  }

  /**
   * The last int is appended as a char, not as a number, so 41 appends ')'.
   */
  public static void throwIllegalArgument(String prefix, Object first, Object second, Object third,
      int character) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second)
        .append(third).append((char) character).toString());
  }

  public static void throwIllegalState(String prefix, Object first, Object second, Object third,
      Object fourth) {
    throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second)
        .append(third).append(fourth).toString());
  }

  /**
   * Wraps cause in a RuntimeException whose message is the prefix, first and second concatenated.
   */
  public static void throwRuntime(String prefix, Object first, Object second, Throwable cause) {
    throw new RuntimeException(
        new StringBuilder(prefix).append(first).append(second).toString(), cause);
  }

  public static void throwRuntime(String prefix, Object value, Throwable cause) {
    throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
  }

  /**
   * Same body as throwIllegalState(Object, String): the prefix leads the message.
   */
  public static void failIllegalState(Object value, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
  }

  public static void throwIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  /**
   * Same body as throwIllegalState(String, Object, Object).
   */
  public static void failIllegalState(String prefix, Object first, Object second) {
    throw new IllegalStateException(
        new StringBuilder(prefix).append(first).append(second).toString());
  }

  public static void throwIllegalArgument(Object value, String prefix) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
  }

  public static void illegalState(String prefix, Object first, Object second) {
    throw new IllegalStateException(
        new StringBuilder(prefix).append(first).append(second).toString());
  }

  public static void illegalState(Object value, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
  }

  public static void failIllegalArgument(Object value, String prefix) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
  }

  public static void reportIllegalState(Object value, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
  }

  /**
   * Only kind decides the callback: 27 calls e, 28 calls d, and any other value calls f, each with
   * source.
   */
  @Override
  public void notifyListener(TransitionListener listener, Transition source, boolean reverseOrder) {
    switch (kind) {
      case 27:
        listener.e(source);
        return;
      case 28:
        listener.d(source);
        return;
      default:
        listener.f(source);
        return;
    }
  }

}
