/*
 * Builds the sheet's view tree in code from one writing error in the fragment arguments. TutorUi
 * supplies the colours and the label for the error's criterion. The handle, label, explanation,
 * correction and close button are then stacked in one column. Arguments holding the error under
 * ARG_ERROR must be set before the sheet is shown.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.new4english.learnenglish.R

/**
 * A bottom sheet showing a marked writing error: its criterion, the full explanation, the suggested correction
 * and a "Close" button.
 */
class IeltsToolSheetFragment : BottomSheetDialogFragment() {

    /**
     * Swaps in the sheet's own dialog style.
     */
    override fun getTheme(): Int = R.style.IeltsToolSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // requireArguments throws when no arguments are set; a null error leaves just the handle,
        // the label and the close button.
        val error = requireArguments().getSerializableCompat(ARG_ERROR, IeltsWritingErrorEntity::class.java)
        val colors = TutorUi.criterionColors(error?.criterion)

        val sheet = TutorUi.createColumn(8, context).apply {
            setBackgroundResource(R.drawable.bg_ielts_tool_sheet)
            // Values are in dp and converted on each call, so the padding scales with screen
            // density.
            setPadding(
                    TutorUi.dpToPx(20, context), TutorUi.dpToPx(16, context),
                    TutorUi.dpToPx(20, context), TutorUi.dpToPx(24, context),
            )
        }

        // Drag handle, centred.
        sheet.addView(View(context).apply {
            setBackgroundResource(R.drawable.bg_ielts_sheet_handle)
            layoutParams = LinearLayout.LayoutParams(TutorUi.dpToPx(42, context), TutorUi.dpToPx(4, context)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                bottomMargin = TutorUi.dpToPx(5, context)
            }
        })

        // Criterion label.
        sheet.addView(TutorUi.createSpacedLabel(
                context, TutorUi.criterionName(error?.criterion), 10.5f, colors.accent, 0.06f
        ))

        // The explanation, shown in full with extra line spacing.
        error?.explanation?.takeIf { !it.isBlank() }?.let { explanation ->
            sheet.addView(TutorUi
                .createStyledText(context, explanation, 14f, 0, 24)
                .apply { setLineSpacing(0f, 1.4f) })
        }

        // The suggested correction, when present.
        error?.correction?.takeIf { !it.isBlank() }?.let { correction ->
            val text = getString(R.string.ielts_writing_marked_error_correction, correction)
            sheet.addView(TutorUi.createStyledText(context, text, 13.5f, R.color.reading_feedback_ok_fg, 16))
        }

        val closeString = getString(R.string.ielts_writing_close)
        // The button only dismisses the sheet; nothing is passed back.
        sheet.addView(TutorUi.createSecondaryButton(12, {
            dismiss()
        }, context, closeString).apply {
            // The topMargin cast below expects the button to already carry LinearLayout
            // parameters.
            setTextColor(context.getColor(R.color.reading_text_secondary))
            (layoutParams as LinearLayout.LayoutParams).topMargin = TutorUi.dpToPx(6, context)
        })
        return sheet
    }

    companion object {
        /**
         * Key the caller must use to put the error into the arguments.
         */
        private const val ARG_ERROR = "error"
    }
}
