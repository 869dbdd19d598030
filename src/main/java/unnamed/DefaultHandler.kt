package unnamed

import com.onesignal.y
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import timber.log.Timber

/**
 * App's fallback handlers: kind 4 takes the RxJava errors that no subscriber could receive and
 * logs them; kind 12 lets OneSignal show a notification that arrives while the app is open.
 */
class DefaultHandler(private val kind: Int) : Consumer<Throwable>, y.NotificationWillShowHandler {

    override fun accept(error: Throwable) {
        Timber.e(error, "Undeliverable RxJava error")
    }

    override fun notificationWillShowInForeground(additionalData: JSONObject?): Boolean = kind == 12
}
