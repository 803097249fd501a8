package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

/** Kotlin's error for reflection without kotlin-reflect on the class path. */
public final class ReflectionNotSupportedError extends KotlinReflectionNotSupportedError {
    public ReflectionNotSupportedError(String message) {
        super(message);
    }
}
