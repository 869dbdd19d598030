/*
 * Checks connectivity on each broadcast and runs one of two replaceable callbacks, online or
 * offline. Both callbacks are no-op objects until they are set.
 */
package app.youtube2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import util.NetworkUtils

class ConnectivityReceiver : BroadcastReceiver() {
    private var onlineAction: () -> Unit = OnlineNoopAction
    private var offlineAction: () -> Unit = OfflineNoopAction

    override fun onReceive(context: Context, intent: Intent) {
        // Connectivity is queried when the broadcast arrives, not read from the intent.
        if (NetworkUtils.isConnected(context)) {
            onlineAction()
        } else {
            offlineAction()
        }
    }

    fun setOnlineAction(action: () -> Unit) {
        onlineAction = action
    }

    fun setOfflineAction(action: () -> Unit) {
        offlineAction = action
    }

}
