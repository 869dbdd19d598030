package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Shows a tutor line as [speech] reveals it: the part not yet revealed stays transparent (so the
 * [bubble] keeps its final size) until the reveal ends, then [onRevealed] runs.
 */
class LineHighlighter(val bubble: android.view.View?, val speech: RevealController) {
    private var line: TextView? = null
    private var full: CharSequence = ""
    private var onRevealed: (() -> Unit)? = null

    fun attach(view: TextView, onRevealed: (() -> Unit)? = null) {
        line = view
        full = view.text
        this.onRevealed = onRevealed
    }

    fun bind(state: LineReveal?) {
        val view = line ?: return
        val progress = state?.progress(speech.clock()) ?: 1f
        if (progress >= 1f) {
            view.text = full
            onRevealed?.invoke()
            return
        }
        val shown = (full.length * progress).toInt()
        val text = SpannableString(full)
        text.setSpan(ForegroundColorSpan(0), shown, full.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
        view.postOnAnimation { if (line === view) bind(state) }
    }
}
