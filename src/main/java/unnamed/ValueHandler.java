package unnamed;

/** A one-argument callback (kotlin Function1). */
public interface ValueHandler extends Callback {
}
