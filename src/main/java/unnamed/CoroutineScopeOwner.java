package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Implementers expose the context of their coroutine scope.
 */
public interface CoroutineScopeOwner {
   CoroutineContext getCoroutineContext();
}
