package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R

/**
 * The question-number grid of an IELTS test (the navigation sheet and the listening test's answer
 * transfer): one block per question, in rows of [columns], coloured as the sheet's legend says
 * (answered, unanswered, flagged); a tap hands the question number to onClick.
 */
object IeltsQuestionBlocks {

    @JvmStatic
    fun render(context: Context, container: LinearLayout, state: QuizState, columns: Int, onClick: (Int) -> Unit) {
        container.removeAllViews()
        val numbers = state.quiz.questions.map { it.number }
        val density = context.resources.displayMetrics.density
        val gap = (3 * density).toInt()
        numbers.chunked(columns).forEach { chunk ->
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            chunk.forEach { number -> row.addView(block(context, state, number, gap, density, onClick)) }
            // Empty cells keep the last row's blocks the same width as the others.
            repeat(columns - chunk.size) {
                row.addView(View(context).apply { layoutParams = LinearLayout.LayoutParams(0, 1, 1f) })
            }
            container.addView(row)
        }
    }

    private fun block(context: Context, state: QuizState, number: Int, gap: Int, density: Float, onClick: (Int) -> Unit): TextView {
        val answered = !state.getAnswer(number).isNullOrBlank()
        val flagged = state.visited.contains(number)
        val (fill, stroke) = when {
            flagged -> R.color.reading_topic_amber_bg to R.color.reading_topic_amber_fg
            answered -> R.color.reading_brand_600 to R.color.reading_brand_600
            else -> R.color.reading_surface_card to R.color.reading_border_default
        }
        return TextView(context).apply {
            text = number.toString()
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            // The current question's number is bold.
            if (number == state.currentQuestion) typeface = Typeface.DEFAULT_BOLD
            setTextColor(context.getColor(if (answered && !flagged) android.R.color.white else R.color.reading_text_primary))
            background = GradientDrawable().apply {
                cornerRadius = 6 * density
                setColor(context.getColor(fill))
                setStroke(density.toInt().coerceAtLeast(1), context.getColor(stroke))
            }
            layoutParams = LinearLayout.LayoutParams(0, (36 * density).toInt(), 1f).apply { setMargins(gap, gap, gap, gap) }
            setOnClickListener { onClick(number) }
        }
    }
}
