package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.new4english.learnenglish.R

/** A grammar explanation's fragments (ChatPresenter draws the style by its order: plain, wrong, corrected). */
enum class MarkupStyle { PLAIN, WRONG, CORRECTED }

class MarkupSegment(@JvmField val text: String, @JvmField val style: MarkupStyle)

/** The tutor's markup: **corrected** (the tree's bold mark) and ~~wrong~~ fragments (the ~~ mark is a guess). */
object MarkupParser {
    private val mark = Regex("~~(.+?)~~|\\*\\*(.+?)\\*\\*")

    @JvmStatic
    fun parseSegments(text: String): List<MarkupSegment> {
        val segments = ArrayList<MarkupSegment>()
        var last = 0
        for (match in mark.findAll(text)) {
            if (match.range.first > last) segments.add(MarkupSegment(text.substring(last, match.range.first), MarkupStyle.PLAIN))
            val wrong = match.groups[1]
            segments.add(if (wrong != null) MarkupSegment(wrong.value, MarkupStyle.WRONG) else MarkupSegment(match.groupValues[2], MarkupStyle.CORRECTED))
            last = match.range.last + 1
        }
        if (last < text.length) segments.add(MarkupSegment(text.substring(last), MarkupStyle.PLAIN))
        return segments
    }

    /** The text without its marks. */
    @JvmStatic
    fun stripMarkup(text: String): String = mark.replace(text) { it.groupValues[1] + it.groupValues[2] }
}

object WordSpans {
    /** [word] followed by its part of speech in smaller secondary text (the word alone when [pos] is blank). */
    @JvmStatic
    fun withPartOfSpeech(style: TutorTextFactory, word: String, pos: String?): CharSequence {
        if (pos.isNullOrBlank()) return word
        val text = SpannableStringBuilder(word).append("  ")
        val start = text.length
        text.append(pos)
        text.setSpan(RelativeSizeSpan(0.75f), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(style.context.getColor(R.color.tutor_text_secondary)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
