/*
 * Listens for ad session events and, on each session start with a context set, lowers the stored
 * remaining session count and replaces bmifv once that count runs out.
 */
package unnamed

import android.content.Context
import io.bidmachine.BidMachineSharedPreferenceKt
import io.bidmachine.SessionManager

class BidMachineSessionObserver : SessionManager.Observer {
    var context: Context? = null
    var ttlSessionCount = 0
    var bmifv: String? = null

    override fun onSessionEvent(status: SessionManager.Status) {
        if (status === SessionManager.Status.START) {
            context?.let {
                BidMachineSharedPreferenceKt.decreaseBMIFVTtlSessionCountRemaining(it)
                val count = ttlSessionCount
                // The remaining count is read after the decrement, and a ttlSessionCount of zero
                // or less never regenerates bmifv.
                if (count > 0 && BidMachineSharedPreferenceKt.getBMIFVTtlSessionCountRemaining(it) <= 0) {
                    bmifv = BidMachineSharedPreferenceKt.generateBMIFV(it, count)
                }
            }
        }
    }
}
