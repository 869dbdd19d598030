package unnamed

import android.view.View

/**
 * Fades a line in over what is left of its reveal, and the view of the provider with it. A tap on
 * the card skips the rest (the sheet does that through its own listener).
 */
class TapRevealBinder(var view: View?, val clock: () -> Long) {
    private var extra: () -> View? = { null }

    fun attach(view: View, provider: () -> View?) {
        this.view = view
        extra = provider
    }

    fun bind(reveal: LineReveal) {
        val progress = reveal.progress(clock())
        val remaining = ((1f - progress) * reveal.durationMs).toLong()
        for (target in listOfNotNull(view, extra())) {
            target.animate().cancel()
            target.alpha = progress
            if (remaining > 0L) target.animate().alpha(1f).setDuration(remaining).start() else target.alpha = 1f
        }
    }
}
