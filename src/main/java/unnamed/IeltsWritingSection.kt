/*
 * Renders one of four IELTS writing helper sections, chosen by an integer held in the shared
 * companion instances. getTitle, getSubtitle and renderSection each branch on that integer, and
 * any value above 2 falls through to the self-check branch. renderSection appends rows to the
 * given layout. Outline fields write notes into state.notes, keyed by task index and outline key.
 * Self-check rows read state.selections to show which statements are ticked and pass toggling to a
 * click listener.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import com.new4english.learnenglish.R

import java.util.Locale

/**
 * One of the IELTS writing helper sections: hints, language bank, outline or self-check.
 */
internal class IeltsWritingSection(private val sectionType: Int) : IeltsWritingToolRenderer() {

    override fun getTitle(context: Context, task: IeltsWritingTaskEntity): String {
        return when (sectionType) {
            // Hints and self-check use fixed titles, the language bank fills in task.kindLabel,
            // and the outline fills in task.tag.
            0    -> context.getString(R.string.ielts_writing_hint_title)
            1    -> context.getString(R.string.ielts_writing_languagebank_title, task.kindLabel)
            2    -> context.getString(R.string.ielts_writing_outline_title, task.tag)
            else -> context.getString(R.string.ielts_writing_selfcheck_title)
        }
    }

    override fun getSubtitle(context: Context): String? {
        return when (sectionType) {
            // Only the outline and self-check sections have their own subtitle; the others use the
            // base renderer's.
            2    -> context.getString(R.string.ielts_writing_outline_subtitle)
            3    -> context.getString(R.string.ielts_writing_selfcheck_subtitle)
            else -> super.getSubtitle(context)
        }
    }

    override fun renderSection(layout: LinearLayout, state: IeltsWritingState, task: IeltsWritingTaskEntity) {
        when (sectionType) {
            0 -> { // HINTS
                val ctx = layout.context
                task.hints.forEachIndexed { index, hint ->
                    val row = TutorUi.createStyledText(ctx, "•  $hint", 13.5f, 0, 24)
                    row.setLineSpacing(0f, 1.3f)
                    // The first bullet gets no top margin, so the 10dp gap appears only between
                    // rows. The cast expects createStyledText to have set LinearLayout params.
                    if (index > 0) (row.layoutParams as LinearLayout.LayoutParams).topMargin = TutorUi.dpToPx(10, ctx)
                    layout.addView(row)
                }
            }
            1 -> { // LANGUAGE_BANK
                val ctx = layout.context
                // Each group becomes a column with an uppercase header and its phrases joined by "
                // · " (["moreover","in addition"] gives "moreover · in addition"). A divider
                // follows every group, including the last.
                task.languageBank.forEach { group ->
                    val col = TutorUi.createColumn(0, ctx)
                    col.setPadding(0, TutorUi.dpToPx(10, ctx), 0, TutorUi.dpToPx(10, ctx))
                    // Locale.ROOT keeps the uppercasing independent of the device language.
                    val header = group.section.uppercase(Locale.ROOT)
                    val groupTitle = TutorUi.createTextView(ctx, header, 11.0f, R.color.reading_text_tertiary, true)
                    groupTitle.letterSpacing = 0.05f
                    col.addView(groupTitle)
                    val phrases = TutorUi.createStyledText(ctx, group.phrases.joinToString(" · "), 13.0f, 0, 24)
                    phrases.setLineSpacing(0f, 1.5f)
                    phrases.setTextIsSelectable(true)
                    (phrases.layoutParams as LinearLayout.LayoutParams).topMargin = TutorUi.dpToPx(4, ctx)
                    col.addView(phrases)
                    layout.addView(col)
                    layout.addView(ReaderViewFactory.createDividerView(ctx))
                }
            }
            2 -> { // OUTLINE
                val ctx = layout.context
                task.outline.forEachIndexed { index, row ->
                    val wrap = TutorUi.createColumn(5, ctx)
                    if (index > 0) (wrap.layoutParams as LinearLayout.LayoutParams).topMargin = TutorUi.dpToPx(11, ctx)
                    wrap.addView(TutorUi.createStyledText(ctx, row.label, 12.5f, 0, 8))
                    val outlineKey = row.key
                    // Notes are a map from task index to a map from outline key to text; a missing
                    // task or key gives an empty field.
                    val existing = state.notes.get(task.index)?.get(outlineKey).orEmpty()
                    val placeholder = row.placeholder
                    // The inner map is created on the first edit for a task, and later edits
                    // overwrite the value for this row's key.
                    val onChange = { s: String? ->
                        state.notes.getOrPut(task.index) { HashMap() }[outlineKey] = s
                    }
                    val et = EditText(ctx)
                    // The saved text is set before the watcher is attached, so restoring it does
                    // not write back into state.
                    et.setText(existing)
                    et.hint = placeholder
                    et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.5f)
                    et.setTextColor(ctx.getColor(R.color.reading_text_primary))
                    et.setHintTextColor(ctx.getColor(R.color.reading_text_tertiary))
                    et.setBackgroundResource(R.drawable.bg_ielts_note_field)
                    et.setPadding(
                        TutorUi.dpToPx(11, ctx), TutorUi.dpToPx(9, ctx),
                        TutorUi.dpToPx(11, ctx), TutorUi.dpToPx(9, ctx)
                    )
                    et.minHeight = TutorUi.dpToPx(48, ctx)
                    et.gravity = Gravity.START or Gravity.TOP
                    // Text with capitalized sentences, multi-line.
                    et.inputType = 147457
                    et.setLineSpacing(0f, 1.25f)
                    et.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    et.addTextChangedListener(TypedTextWatcher(onChange, 8))
                    wrap.addView(et)
                    layout.addView(wrap)
                }
            }
            else -> { // SELF_CHECK
                val ctx = layout.context
                task.selfCheck.forEachIndexed { index, statement ->
                    val box = ImageView(ctx)
                    box.setBackgroundResource(R.drawable.bg_ielts_check_box)
                    box.setImageResource(R.drawable.ic_uui_check)
                    box.imageTintList = ContextCompat.getColorStateList(ctx, android.R.color.white)
                    val pad = TutorUi.dpToPx(3, ctx)
                    box.setPadding(pad, pad, pad, pad)
                    val boxLp = LinearLayout.LayoutParams(TutorUi.dpToPx(20, ctx), TutorUi.dpToPx(20, ctx))
                    boxLp.topMargin = TutorUi.dpToPx(1, ctx)
                    box.layoutParams = boxLp
                    // A statement is ticked when this task's selection set holds its index, and it
                    // is unticked when the task has no set yet.
                    val checked = state.selections.get(task.index)?.contains(index) ?: false
                    box.isSelected = checked
                    // The check image stays attached and is hidden with alpha 0 while unticked.
                    box.imageAlpha = if (checked) 255 else 0

                    val statementView = TutorUi.createStyledText(ctx, statement, 13.5f, 0, 24)
                    statementView.setLineSpacing(0f, 1.3f)
                    val textLp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                    textLp.marginStart = TutorUi.dpToPx(11, ctx)
                    statementView.layoutParams = textLp

                    val row = ViewFactory.createRow(0, ctx)
                    row.setPadding(0, TutorUi.dpToPx(10, ctx), 0, TutorUi.dpToPx(10, ctx))
                    row.addView(box)
                    row.addView(statementView)
                    // The whole row is the tap target, and the listener gets the state, task,
                    // statement index and box it needs to update.
                    row.setOnClickListener(
                        ToggleSelectionClickListener(
                            state,
                            task,
                            index,
                            box
                        )
                    )

                    layout.addView(row)
                    layout.addView(ReaderViewFactory.createDividerView(ctx))
                }
            }
        }
    }

    companion object {
        /**
         * Fixed instances for section types 0 to 3, matching the branches above.
         */
        @JvmField
        val HINTS = IeltsWritingSection(0)

        @JvmField
        val LANGUAGE_BANK = IeltsWritingSection(1)

        @JvmField
        val OUTLINE = IeltsWritingSection(2)

        @JvmField
        val SELF_CHECK = IeltsWritingSection(3)
    }
}
