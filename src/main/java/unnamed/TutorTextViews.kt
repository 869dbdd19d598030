package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.new4english.learnenglish.R

/** Texts of the shadowing screen: a line with its key words marked, a blurred hidden line, a scored transcript. */
object TutorTextViews {
    /** Marks every case-insensitive occurrence of each highlight in brand blue. */
    @JvmStatic
    fun highlighted(style: TutorTextFactory, text: String, highlights: List<String>): CharSequence {
        val spannable = SpannableString(text)
        val color = style.context.getColor(R.color.tutor_brand_blue)
        for (word in highlights) {
            if (word.isEmpty()) continue
            var start = text.indexOf(word, 0, ignoreCase = true)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, start + word.length, ignoreCase = true)
            }
        }
        return spannable
    }

    @JvmStatic
    fun blur(style: TutorTextFactory, view: TextView) {
        TutorUi.blurView(style, view)
    }

    /** The words of an attempt, each coloured by its score. */
    @JvmStatic
    fun transcript(style: TutorTextFactory, words: List<TutorPronWord>, large: Boolean, context: Context): View {
        return style.createTextView(TutorUi.buildWordSpans(style, words), if (large) 16f else 14f, FontWeight.MEDIUM, lineSpacing = 1.5f)
    }
}
