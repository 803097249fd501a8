package unnamed;

/** A one-argument callback whose body is i; as a Kotlin function its invoke hands on to i. */
public interface iv extends Callback {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
