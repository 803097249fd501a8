/*
 * Read-only list over an enum array that answers contains and index lookups in constant time by
 * using an element's ordinal as its position. It relies on the array being in ordinal order, as an
 * enum's values() array is. An element counts as present only when the slot at its ordinal holds
 * that very instance.
 */
package unnamed;

import java.io.Serializable;

import kotlin.collections.AbstractList;

/**
 * A [List] implementation that already knows all its elements as it just wraps an array.
 */
public final class EnumValueList extends AbstractList implements Serializable {

  public final Enum<?>[] values;

  public EnumValueList(Enum<?>[] values) {
    super();
    this.values = values;
  }

  @Override
  public final int getSize() {
    return values.length;
  }

  @Override
  public final boolean contains(Object element) {
    if (!(element instanceof Enum<?>)) {
      return false;
    }
    // The identity check at the ordinal rejects constants of another enum whose ordinal happens to
    // fall in range.
    int ordinal = ((Enum<?>) element).ordinal();
    return ordinal >= 0 && values.length > ordinal
        && values[ordinal] == element;
  }

  @Override
  public final Object get(int index) {
    Enum<?>[] values = this.values;
    int length = values.length;
    // Example: with 3 values, index 3 or -1 throws, and indexes 0 to 2 return the element.
    if (index < 0 || index >= length) {
      throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
    }
    return values[index];
  }

  @Override
  public final int indexOf(Object element) {

    if (!(element instanceof Enum<?>)) {
      return -1;
    }
    int ordinal = ((Enum<?>) element).ordinal();
    return (ordinal < 0) || (values.length <= ordinal)
        || (values[ordinal] != element) ? -1 : ordinal;
  }

  @Override
  public final int lastIndexOf(Object element) {
    if (!(element instanceof Enum<?>)) {
      return -1;
    }
    // Enum constants are unique instances, so the last index always equals the first.
    int ordinal = ((Enum<?>) element).ordinal();
    return (ordinal < 0) || (values.length <= ordinal)
        || (values[ordinal] != element) ? -1 : ordinal;
  }
}
