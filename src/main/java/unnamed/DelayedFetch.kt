/*
 * Fetches key from cacheConfig with a DelayRequest built from delayMillis.
 */
package unnamed

internal suspend fun DelayedFetchSource.fetchDelayed(key: String, delayMillis: Long) =
    cacheConfig.fetch(key, DelayRequest(delayMillis))
