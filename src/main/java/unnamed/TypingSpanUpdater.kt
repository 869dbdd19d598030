/*
 * Each animator frame reads the Int animated value as elapsed milliseconds, restyles the text
 * spans for that time, and reports how many characters are visible.
 */
package unnamed

import android.animation.ValueAnimator
import android.text.Spannable
import kotlin.math.max

class TypingSpanUpdater(
    val spanStyler: QuizSession,
    val text:       Spannable,
    val msPerChar:  Double,
    val charCount:  Int,
    val progressCallback: (actual: Int, total: Int) -> Unit,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val elapsed = (animation.animatedValue as Int).toLong()
        spanStyler.applySpans(text, elapsed, msPerChar, charCount)
        // elapsed ms → visible char count
        val visibleChars = if (elapsed < 0) 0 else
            minOf(charCount, (elapsed / max(msPerChar, 1.0)).toInt() + 1)
        // With msPerChar 50 and elapsed 120, 120/50 = 2 plus 1 gives 3, capped at charCount;
        // negative elapsed reports 0.
        progressCallback(visibleChars, charCount)
    }
}
