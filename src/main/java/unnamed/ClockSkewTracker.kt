package unnamed

import kotlin.math.abs

/**
 * The Beacon client's correction of the device clock: [offsetMs] is added to the device time when a
 * request is signed, and [recordSkew] measures it again from a server time.
 */
class ClockSkewTracker {
    @Volatile
    var offsetMs = 0L

    /**
     * The server time is taken as the middle of the round trip from [sentAtMs] to [receivedAtMs]. A
     * new offset within [ttlGuardMs] of the current one is ignored, so 0 always takes it.
     */
    fun recordSkew(env: AppEnvironment, serverTimeMs: Long, sentAtMs: Long, receivedAtMs: Long, ttlGuardMs: Long) {
        val skew = serverTimeMs - (sentAtMs + receivedAtMs) / 2
        if (abs(skew - offsetMs) <= ttlGuardMs && ttlGuardMs > 0L) return
        offsetMs = skew
        env.logger.log("chỉnh lệch đồng hồ: $skew ms")
    }
}
