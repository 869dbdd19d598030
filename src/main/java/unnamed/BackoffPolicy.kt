package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * First and largest retry step of a [BackoffPolicy]: DEFAULT for the event and asset senders,
 * SHORT for the control and manifest loops, LONG for the user-config loop (whose regular refresh
 * lies between 15 minutes and 6 hours).
 */
class BackoffConfig(val baseMs: Long, val maxMs: Long) {
    companion object {
        @JvmField val DEFAULT = BackoffConfig(30_000L, 3_600_000L)
        @JvmField val SHORT = BackoffConfig(30_000L, 900_000L)
        @JvmField val LONG = BackoffConfig(900_000L, 21_600_000L)
    }
}

/**
 * Exponential backoff with jitter for the beacon network loops. [attempt] counts the failures since
 * the last success (callers set it back to 0 on success). Each delay doubles from baseMs up to maxMs,
 * drawn between half and all of that step, and never earlier than the server's retry-after hint.
 */
class BackoffPolicy(private val config: BackoffConfig, private val random: RandomSource) {
    var attempt = 0

    fun nextDelay(serverMs: Long?): Long {
        val step = min(config.maxMs, config.baseMs shl min(attempt, 20))
        attempt++
        val delay = random.nextLongRange(step / 2, step + 1)
        return max(delay, serverMs ?: 0L)
    }
}
