/*
 * A sort key carrying a string pair. Keys are ordered by priority first and then by index.
 */
package unnamed;

public final class OrderedKey implements Comparable {
   public final int priority;
   public final int index;
   public final String key;
   public final String value;

   public OrderedKey(int priority, int index, String key, String value) {
      // Dereferencing key and value makes a null argument fail at construction.
      key.getClass();
      value.getClass();
      this.priority = priority;
      this.index = index;
      this.key = key;
      this.value = value;
   }

   @Override
   public int compareTo(Object other) {
      int difference = this.priority;
      OrderedKey that = (OrderedKey)other;
      that.getClass();
      difference -= that.priority;
      // When priorities tie, index decides. For example, priority 2 with index 5 sorts after
      // priority 2 with index 3, because 5 - 3 = 2.
      return difference == 0 ? this.index - that.index : difference;
   }
}
