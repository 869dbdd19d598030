package unnamed

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

/** A click on the text hands the word under the last touch point to onWord; a tap between words gives nothing. */
class WordTapListener(
    val textView: TextView,
    val x: Ref.FloatRef,
    val y: Ref.FloatRef,
    val onWord: (String) -> Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val content = textView.text
        val offset = textView.getOffsetForPosition(x.element, y.element)
        if (offset < 0 || offset > content.length) return
        var start = offset
        var end = offset
        while (start > 0 && content[start - 1].isLetter()) start--
        while (end < content.length && content[end].isLetter()) end++
        if (start < end) onWord(content.substring(start, end))
    }
}
