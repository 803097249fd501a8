package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope under the name the suspend lambdas take as receiver. */
public interface ti extends CoroutineScope {
}
