package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * One speech request at a time on Android's SpeechRecognizer (SpeechResultListener finishes it):
 * [listen] reports the first recognised text, or null for silence, an error or the timeout, exactly
 * once; [stop] ends a request without reporting. A new recognizer is made for every request.
 */
class SpeechRecognizerController(private val context: Context) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var recognizer: SpeechRecognizer? = null
    @JvmField var pendingCallback: ((String?) -> Unit)? = null
    @JvmField var listening = false

    /** The loudest input level of the current request, 0 to 1. */
    @JvmField var peakLevel = 0f

    @JvmField val timeoutRunnable = Runnable {
        val callback = pendingCallback
        stop()
        callback?.invoke(null)
    }

    /** Told the input level (0 to 1) while a request listens. */
    @JvmField var listener: ((Float) -> Unit)? = null

    val isListening: Boolean
        get() = listening

    /** Listens in [language]; false (and nothing starts) when the device has no speech recognition. */
    fun start(language: String, callback: (String?) -> Unit): Boolean {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) return false
        listen(language, callback)
        return true
    }

    fun listen(callback: (String?) -> Unit) = listen("en-US", callback)

    fun listen(language: String, callback: (String?) -> Unit) {
        stop()
        val r = SpeechRecognizer.createSpeechRecognizer(context.applicationContext)
        recognizer = r
        pendingCallback = callback
        listening = true
        peakLevel = 0f
        r.setRecognitionListener(SpeechResultListener(this))
        r.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        )
        handler.postDelayed(timeoutRunnable, TIMEOUT_MS)
    }

    fun stop() {
        pendingCallback = null
        handler.removeCallbacks(timeoutRunnable)
        listening = false
        recognizer?.cancel()
        recognizer?.destroy()
        recognizer = null
    }

    companion object {
        /** A request that has produced nothing after this long ends as silence. */
        const val TIMEOUT_MS = 20_000L
    }
}
