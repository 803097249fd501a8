package unnamed;

import kotlin.jvm.functions.Function0;

/** The records empty state's action. */
public interface EmptyStateCallback extends Function0<Object> {
}
