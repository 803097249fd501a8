package unnamed;

/**
 * Adds no state; both constructors defer entirely to the superclass.
 */
public final class DefaultStateHolder extends zx0 {

  public DefaultStateHolder() {}

  public DefaultStateHolder(ny0 source) {
    super(source);
  }
}
