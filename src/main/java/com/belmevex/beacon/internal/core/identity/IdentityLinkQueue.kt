/*
 * Nests an Exchange type whose Deferred class takes a retry delay in seconds.
 */
package com.belmevex.beacon.internal.core.identity

internal class IdentityLinkQueue {
    sealed class Exchange {
        class Deferred(retryAfterSeconds: Long)
    }
}
