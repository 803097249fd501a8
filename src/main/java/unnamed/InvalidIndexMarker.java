/*
 * IndexMarker subclass that provides a shared INVALID_INDEX instance holding -1.
 */
package unnamed;

public final class InvalidIndexMarker extends IndexMarker {

  public static final InvalidIndexMarker INVALID_INDEX = new InvalidIndexMarker(-1);

  public InvalidIndexMarker(int value) {
    super(value);
  }

}
