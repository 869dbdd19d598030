package com.belmevex.beacon.internal.android

/**
 * What the client's wait for a drain came to, as [BeaconFlushWorker] reads it: [DELIVERED] ends the
 * work, [DEFERRED_NETWORK] asks WorkManager for a retry.
 */
internal enum class FlushOutcome {
    DELIVERED,
    DEFERRED_NETWORK,
}
