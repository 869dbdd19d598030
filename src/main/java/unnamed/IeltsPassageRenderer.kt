package unnamed

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R

/**
 * Builds the answer views of an IELTS reading or listening test's questions and keeps them in step
 * with the test host: the answer chosen or typed for each question and the current question. The
 * test screen places the views. The Java click listeners (ItemClickListener kinds 0 and 1,
 * QuestionClickListener kind 11, PositionFocusListener) reach the host under its other names
 * (callback, quizState, quizCallback).
 */
class IeltsPassageRenderer(private val context: Context, host: IeltsTestCallback) {

    @JvmField val callback: IeltsTestCallback = host
    @JvmField val quizState: IeltsTestCallback = host
    @JvmField val quizCallback: IeltsTestCallback = host

    /** The root view of each question built, by question number (the peek may show one twice). */
    val rowLayouts = HashMap<Int, MutableList<View>>()

    /** The answer fields of the fill-in questions built, by question number. */
    val inputViews = HashMap<Int, MutableList<EditText>>()

    /** Each choice built: its question number, the answer it stands for and its view. */
    private val choiceViews = ArrayList<kotlin.Triple<Int, String, TextView>>()

    /**
     * One question: its number and text, then its answer views by type (true/false/not given,
     * yes/no/not given, the question's options, the group's legend keys, or a text field). Outside
     * the compact form the group's heading and instructions come first.
     */
    fun buildQuestionLayout(question: IeltsQuestion2, group: IeltsGroup?, compact: Boolean): View {
        val number = question.number
        val column = TutorUi.createColumn(8, context)
        if (!compact && group != null) {
            if (group.heading.isNotBlank()) {
                column.addView(TutorUi.createTextView(context, group.heading, 13f, R.color.reading_text_tertiary, true))
            }
            group.instructions.filter { it.isNotBlank() }.forEach {
                column.addView(TutorUi.createStyledText(context, it, 13f, R.color.reading_text_secondary, 16))
            }
        }
        column.addView(TutorUi.createStyledText(context, "$number. ${question.text}", 14f, 0, 24))
        when (question.type) {
            IeltsQuestionType.TFNG -> listOf("TRUE", "FALSE", "NOT GIVEN").forEach { addChoice(column, number, it, it, null) }
            IeltsQuestionType.YNNG -> listOf("YES", "NO", "NOT GIVEN").forEach { addChoice(column, number, it, it, null) }
            IeltsQuestionType.MCQ -> question.options.forEach { addChoice(column, number, it.key, "${it.key}  ${it.text}", it) }
            IeltsQuestionType.KEY -> group?.legend.orEmpty().forEach { addChoice(column, number, it.key, "${it.key}  ${it.text}", it) }
            IeltsQuestionType.FILL -> addInput(column, number)
        }
        rowLayouts.getOrPut(number) { ArrayList() }.add(column)
        refresh()
        return column
    }

    /** A tap on a choice answers the question with it, or clears the answer when it is chosen already. */
    private fun addChoice(column: LinearLayout, number: Int, value: String, label: String, option: IeltsOptionEntity?) {
        val view = TutorUi.createStyledText(context, label, 14f, 0, 24)
        val pad = TutorUi.dpToPx(12, context)
        view.setPadding(pad, pad, pad, pad)
        view.setOnClickListener(
            if (option != null) ItemClickListener(this, option, number, 1) else ItemClickListener(this, value, number, 0)
        )
        choiceViews.add(kotlin.Triple(number, value, view))
        column.addView(view)
    }

    /** Typing stores the answer; focusing the field makes its question the current one. */
    private fun addInput(column: LinearLayout, number: Int) {
        val field = EditText(context)
        field.inputType = InputType.TYPE_CLASS_TEXT
        field.isSingleLine = true
        field.hint = number.toString()
        field.setText(callback.answerAt(number).orEmpty())
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // Writing back the same answer (a refresh) does not store it again.
                if (text.trim() != callback.answerAt(number).orEmpty()) callback.setAnswer(number, text)
            }
        })
        field.onFocusChangeListener = PositionFocusListener(this, number)
        inputViews.getOrPut(number) { ArrayList() }.add(field)
        column.addView(field)
    }

    /** Marks the chosen answers and fills the fields that are not being typed in. */
    fun refreshAnswers() {
        for ((number, value, view) in choiceViews) {
            val chosen = callback.answerAt(number) == value
            view.setBackgroundResource(if (chosen) R.drawable.bg_ielts_card_selected else R.drawable.bg_ielts_card)
            view.setTextColor(context.getColor(if (chosen) R.color.reading_brand_700 else R.color.reading_text_primary))
        }
        for ((number, fields) in inputViews) {
            val answer = callback.answerAt(number).orEmpty()
            fields.filter { !it.hasFocus() && it.text.toString().trim() != answer }.forEach { it.setText(answer) }
        }
    }

    /** refreshAnswers, and the current question's views marked as activated. */
    fun refresh() {
        refreshAnswers()
        // Without an attempt there is no current question.
        if (callback.activeState == null) return
        val current = callback.currentQuestion
        for ((number, rows) in rowLayouts) {
            rows.forEach { it.isActivated = number == current }
        }
    }

    /** Scrolls scrollView so that the first shown view of the question inside it sits 12dp below its top. */
    fun scrollToQuestion(scrollView: View, questionNumber: Int) {
        for (row in rowLayouts[questionNumber].orEmpty()) {
            if (!row.isShown) continue
            var offset = 0
            var node: View? = row
            while (node != null && node !== scrollView) {
                offset += node.top
                node = node.parent as? View
            }
            // A row outside scrollView is skipped.
            if (node == null) continue
            scrollView.scrollTo(0, (offset - TutorUi.dpToPx(12, context)).coerceAtLeast(0))
            return
        }
    }

    /** Drops the views of a destroyed screen. */
    fun clearViews() {
        rowLayouts.clear()
        inputViews.clear()
        choiceViews.clear()
    }
}
