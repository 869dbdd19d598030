package unnamed

import android.content.Intent
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity
import com.onesignal.y
import org.json.JSONObject

/**
 * Opens the host screen for a push notification the user tapped; the notification's additional
 * data goes along as the "push_data" extra, which the host turns into the screen to open.
 */
class NotificationOpenHandler : y.NotificationOpenedHandler {
    override fun notificationOpened(additionalData: JSONObject?) {
        val context = App.instance
        val intent = Intent(context, HostActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (additionalData != null) {
            intent.putExtra("push_data", additionalData.toString())
        }
        context.startActivity(intent)
    }
}
