package unnamed

import android.content.Context
import com.evvotec.englisheveryday.App
import io.reactivex.rxjava3.core.Completable
import org.json.JSONObject

/**
 * The IELTS speaking abandon queue (IeltsSpeakingAbandonQueue_Factory; the singleton of provider
 * 106). An abandon is stored first and sent by flush, so one made offline or just before the app
 * closes still reaches the server on a later flush. store also keeps the active v2 session id
 * under "active_session".
 */
class ErrorReporter(context: Context) {

    @JvmField val store = PreferenceStore(context.applicationContext as App, 2)

    /** Queues the abandon of a session with its reason (an SPK-... code, or null). */
    @Synchronized
    fun abandon(sessionId: String, reason: String?) {
        val queue = pending()
        queue.put(sessionId, reason ?: JSONObject.NULL)
        store.putString(KEY_QUEUE, queue.toString())
    }

    /**
     * Sends each queued abandon through send, one after another; an abandon leaves the queue only
     * once its call completed, so a failed one is sent again by the next flush.
     */
    fun flush(send: (String, String?) -> Completable): Completable = Completable.defer {
        val queue = pending()
        Completable.concat(queue.keys().asSequence().toList().map { id ->
            val reason = if (queue.isNull(id)) null else queue.getString(id)
            send(id, reason).doOnComplete { remove(id) }
        })
    }

    @Synchronized
    private fun remove(sessionId: String) {
        val queue = pending()
        queue.remove(sessionId)
        store.putString(KEY_QUEUE, if (queue.length() == 0) null else queue.toString())
    }

    private fun pending(): JSONObject = store.getString(KEY_QUEUE)?.let { JSONObject(it) } ?: JSONObject()

    companion object {
        private const val KEY_QUEUE = "pending_abandons"

        // The id of the v2 session running in this process, or null.
        @JvmField var activeSessionId: String? = null
    }
}
