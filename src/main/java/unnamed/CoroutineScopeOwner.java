package unnamed;

/**
 * Implementers expose the ScopeContext for their coroutine scope.
 */
public interface CoroutineScopeOwner {
   ScopeContext getCoroutineContext();
}
