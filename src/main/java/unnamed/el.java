package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under the name the suspend lambdas read. */
public final class el {
    public static final CoroutineDispatcher d = Dispatchers.getIO();
}
