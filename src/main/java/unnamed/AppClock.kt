package unnamed

import android.os.SystemClock

/**
 * The Beacon SDK's clock: [wallMs] for times sent to or compared with the server, [elapsedMs] for
 * deadlines in this process (it keeps counting in deep sleep and ignores wall-clock changes).
 */
open class AppClock {
    open fun wallMs(): Long = System.currentTimeMillis()

    open fun elapsedMs(): Long = SystemClock.elapsedRealtime()
}
