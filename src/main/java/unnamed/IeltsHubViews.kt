package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R

/** A stat cell's value, with an optional smaller suffix after it (for example "30" and "+10"). */
data class StatValue(val value: String, val suffix: String = "")

/** The views the IELTS hub screens build their header, section titles, cards and rows with. */
object IeltsHubViews {

    private fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    /**
     * Fills a stat cell; the suffix follows the value at a smaller size. [showDivider] draws the
     * line before every cell but the first.
     */
    fun bindStat(stat: ItemRowBinding, value: StatValue, label: String, showDivider: Boolean) {
        val text = SpannableStringBuilder(value.value)
        if (value.suffix.isNotEmpty()) {
            val start = text.length
            text.append(' ').append(value.suffix)
            text.setSpan(RelativeSizeSpan(0.6f), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        stat.tvValue.text = text
        stat.tvLabel.text = label
        stat.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    fun bindNote(note: HubNoteBinding, title: String, body: String) {
        note.tvNoteTitle.text = title
        note.tvNoteBody.text = body
    }

    fun sectionTitle(inflater: LayoutInflater, parent: ViewGroup, title: String): TextView {
        val context = inflater.context
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp(context, 20)
                bottomMargin = dp(context, 8)
            }
            text = title
            textSize = 13f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(context.getColor(R.color.reading_text_primary))
        }
    }

    /** A vertical card with the given horizontal and vertical padding in dp. */
    fun card(context: Context, horizontalPaddingDp: Int, verticalPaddingDp: Int): LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundResource(R.drawable.bg_ielts_card)
            setPadding(
                dp(context, horizontalPaddingDp), dp(context, verticalPaddingDp),
                dp(context, horizontalPaddingDp), dp(context, verticalPaddingDp)
            )
        }

    /** A full-width outlined button that runs [action] on click. */
    fun linkRow(inflater: LayoutInflater, parent: ViewGroup, title: String, action: () -> Unit): TextView {
        val context = inflater.context
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)).apply { topMargin = dp(context, 12) }
            gravity = Gravity.CENTER
            text = title
            textSize = 14f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(context.getColor(R.color.reading_text_primary))
            setBackgroundResource(R.drawable.bg_ielts_btn_secondary)
            setOnClickListener { action() }
        }
    }

    /** The row a history card shows while it has no attempt. */
    fun emptyHistory(inflater: LayoutInflater, parent: ViewGroup): TextView {
        val context = inflater.context
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(0, dp(context, 16), 0, dp(context, 16))
            setText(R.string.ielts_hub_history_empty)
            textSize = 12.5f
            setTextColor(context.getColor(R.color.reading_text_tertiary))
        }
    }
}
