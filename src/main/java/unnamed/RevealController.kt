package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Reveals one line at a time over a time that grows with its length. lookup gives the text of a
 * line id, listener hears every change, onFinished hears the id of a line once it is fully shown.
 */
class RevealController(
    val lookup: (String) -> Any?,
    var listener: ((Any?) -> Unit)?,
    val clock: () -> Long,
) {
    var onFinished: ((String) -> Any?)? = null
    private val reveals = HashMap<String, LineReveal>()
    private var current: String? = null
    private val handler = Handler(Looper.getMainLooper())
    private val finishTask = Runnable { current?.let { finish(it) } }

    fun state(id: String): LineReveal? = reveals[id]

    fun start(id: String) {
        cancel()
        val length = (lookup(id) as? CharSequence)?.length ?: 0
        val duration = maxOf(MIN_MS, length * MS_PER_CHAR)
        reveals[id] = LineReveal(id, clock(), duration)
        current = id
        listener?.invoke(id)
        handler.postDelayed(finishTask, duration)
    }

    /** Shows the current line in full at once. */
    fun skip() {
        current?.let { finish(it) }
    }

    fun cancel() {
        handler.removeCallbacks(finishTask)
        current = null
    }

    fun release() {
        cancel()
        reveals.clear()
        listener = null
        onFinished = null
    }

    private fun finish(id: String) {
        handler.removeCallbacks(finishTask)
        current = null
        val reveal = reveals[id] ?: return
        if (reveal.finished) return
        reveals[id] = reveal.copy(finished = true)
        listener?.invoke(id)
        onFinished?.invoke(id)
    }

    companion object {
        const val MIN_MS = 800L
        const val MS_PER_CHAR = 45L
    }
}
