// Stands in for the Beacon SDK's client (BeaconSdk), which the tree does not hold (see README): the members its
// Kotlin callers use. It queues and sends nothing, so a flush has nothing to wait for; errors go to the log.
package unnamed

import android.content.Context
import android.util.Log
import com.belmevex.beacon.internal.android.FlushOutcome
import java.security.SecureRandom

class BeaconSdk(val context: Context, val store: Any?, val options: Any?) {
    /** The stand-in starts no session, sender or sync. */
    fun initialize(mainProcess: Boolean) {}

    /** Nothing is queued, so the drain is done at once. */
    internal fun waitForReady(deadline: ElapsedDeadlineCheck): FlushOutcome = FlushOutcome.DELIVERED

    fun reportError(where: String, error: Throwable) {
        Log.w("Beacon", where, error)
    }

    companion object {
        @JvmField
        val secureRandom = SecureRandom()
    }
}
