/*
 * Concrete StateHolderBase, built either empty or from a given StateSource.
 */
package unnamed;

public final class DefaultStateHolder extends StateHolderBase {

  public DefaultStateHolder() {}

  public DefaultStateHolder(StateSource source) {
    super(source);
  }
}
