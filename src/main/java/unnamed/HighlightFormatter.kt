package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * The reader's tap-to-look-up text: which words of an article the user looked up (by normalized word, and by
 * section and word index, the title being section -1), kept for the life of the process, and the clickable text
 * that shows them.
 */
object HighlightFormatter {
    @JvmField val cache: MutableMap<String, MutableSet<String>> = HashMap()
    @JvmField val positions: MutableMap<String, MutableMap<Int, MutableSet<Int>>> = HashMap()

    private val WORD = Regex("[\\p{L}\\p{N}]+(?:['\u2019][\\p{L}\\p{N}]+)*")

    /** Lower case, without surrounding spaces or punctuation: " Hello, " gives "hello". */
    @JvmStatic
    fun normalize(word: String): String = word.trim { !it.isLetterOrDigit() }.lowercase()

    @JvmStatic
    fun cachedPositions(section: Int, articleId: String): Set<Int> = positions[articleId]?.get(section) ?: emptySet()

    /**
     * Every word of [text] is clickable and calls [onWordClick] with the word and its index (0-based, counting
     * words only). Highlighted words take [highlightColorRes] in bold, saved words are underlined, and the words at
     * [lookedUp] indexes get a light background of the same colour.
     */
    @JvmStatic
    fun buildHighlightedText(
        context: Context,
        text: String,
        highlightWords: Set<String>,
        highlightColorRes: Int,
        savedWords: Set<String>,
        lookedUp: Set<Int>,
        onWordClick: Function2<String, Int, Any?>,
    ): CharSequence {
        val color = context.getColor(highlightColorRes)
        val builder = SpannableStringBuilder(text)
        WORD.findAll(text).forEachIndexed { index, match ->
            val word = match.value
            val start = match.range.first
            val end = match.range.last + 1
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onWordClick.invoke(word, index)
                }

                // Words look like plain text until marked below.
                override fun updateDrawState(ds: TextPaint) = Unit
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val key = normalize(word)
            if (key in highlightWords) {
                builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (key in savedWords) {
                builder.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (index in lookedUp) {
                builder.setSpan(BackgroundColorSpan(ColorUtils.setAlphaComponent(color, 0x33)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }
}
