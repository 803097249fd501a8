/*
 * A supplier interface that adds one getter for the value on top of its base supplier.
 */
package unnamed;

public interface ValueSupplier extends BaseSupplier {
   Object getValue();
}
