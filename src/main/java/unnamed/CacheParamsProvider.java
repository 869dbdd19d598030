package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Interface used to allow retrieving the cache params.
 */
public interface CacheParamsProvider {
    /**
     * Suspending lookup; the continuation receives the params for the given key.
     */
    Object getCacheParams(Object key, Continuation continuation);
}
