package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin initializer function whose value is read through getValue. */
public interface BaseSupplier extends Function0<Object> {
    Object getValue();

    @Override
    default Object invoke() {
        return getValue();
    }
}
