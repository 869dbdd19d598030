// Stands in for the Beacon SDK's client (BeaconSdk), which the tree does not hold (see README): the members its
// Kotlin callers use. It queues and sends nothing, so a flush has nothing to wait for; errors go to the log.
package unnamed

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.belmevex.beacon.internal.android.FlushOutcome
import java.security.SecureRandom

class BeaconSdk(val context: Context, val store: Any?, val options: Any?) {
    /** The SDK's log, to logcat. */
    val logger: BeaconLogger = object : BeaconLogger {
        override fun log(message: String) { Log.i("Beacon", message) }

        override fun warn(message: String) { Log.w("Beacon", message) }
    }

    /** The client's state; the stand-in never sets one, so AppInitializer reports UNINITIALIZED. */
    @JvmField
    var state: LogLevel? = null

    /** The stand-in starts no session, sender or sync. */
    fun initialize(mainProcess: Boolean) {}

    /** Nothing is queued, so the drain is done at once. */
    internal fun waitForReady(deadline: ElapsedDeadlineCheck): FlushOutcome = FlushOutcome.DELIVERED

    /**
     * A native placement request into the container: the answer is the failure reason, or null when the request goes
     * ahead. The stand-in holds no control, so it knows no placement and serves nothing.
     */
    fun requestNative(placement: String, format: AdFormat, container: ViewGroup): String? = "placement_unknown"

    fun reportError(where: String, error: Throwable) {
        Log.w("Beacon", where, error)
    }

    companion object {
        @JvmField
        val secureRandom = SecureRandom()
    }
}

/** The client's state as AppInitializer.getState() reports it (the two states its callers name). */
enum class LogLevel { UNINITIALIZED, DISABLED }

/** Why the SDK was disabled (the two reasons its callers name). */
enum class ConfigState { CONFIG_INVALID, WARM_UP_FAILED }
