package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat

/** The IntentSender a share chooser reports the picked app to. */
object ShareChooserSender {
    /**
     * [onChosen] gets the chosen app's component once, through a receiver of [action] registered on [context]
     * (not exported; the broadcast is addressed to this package).
     */
    @JvmStatic
    fun create(context: Context, action: String, requestCode: Int, onChosen: Function1<ComponentName?, Any?>): IntentSender {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                receiverContext.unregisterReceiver(this)
                onChosen(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java))
            }
        }
        ContextCompat.registerReceiver(context, receiver, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        val broadcast = Intent(action).setPackage(context.packageName)
        // Mutable, so the chooser can add the chosen component to the broadcast.
        return PendingIntent.getBroadcast(context, requestCode, broadcast, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE).intentSender
    }
}
