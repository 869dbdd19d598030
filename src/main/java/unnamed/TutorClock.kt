package unnamed

import android.os.SystemClock

/** Monotonic clock of the tutor screens, in milliseconds since boot. */
object TutorClock {
    @JvmStatic
    var startedAt: Long = 0L
        private set

    @JvmStatic
    fun start() {
        startedAt = now()
    }

    @JvmStatic
    fun now(): Long = SystemClock.elapsedRealtime()

    @JvmStatic
    fun secondsSince(time: Long): Double = (now() - time) / 1000.0
}
