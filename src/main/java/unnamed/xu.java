package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value's initializer whose body is a(); as a Kotlin function its invoke hands on to a(). */
public interface xu extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
