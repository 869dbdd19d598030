package com.belmevex.beacon.internal.core.render

import unnamed.SharedUtils

/**
 * The outcome of one clock observation. A [RefreshClock] fires at most once, so there is no
 * "fire and re-arm" variant.
 */
internal sealed class ClockStep {
    /**
     * Wait until [atMs]. Nothing happens before then.
     */
    class Wait(val atMs: Long) : SharedUtils()

    /**
     * The clock met its period. [visibleMs] is the visible time the clock had accumulated.
     */
    class Fire(val visibleMs: Long) : SharedUtils()
}
