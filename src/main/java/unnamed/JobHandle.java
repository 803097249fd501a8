package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx's DisposableHandle under the name ChildJob extends.
 */
public interface JobHandle extends DisposableHandle {
}
