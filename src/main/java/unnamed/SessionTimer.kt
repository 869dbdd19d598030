package unnamed

import android.os.Handler
import android.os.Looper

/** Runs action once after delayMs on the main thread, unless cancelled first. */
class SessionTimer(val delayMs: Long, val action: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val task = Runnable { action() }

    fun start() {
        handler.removeCallbacks(task)
        handler.postDelayed(task, delayMs)
    }

    fun cancel() {
        handler.removeCallbacks(task)
    }
}
