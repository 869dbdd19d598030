/*
 * Shows a bottom sheet with a colour legend and a question grid for an IELTS test run by the
 * parent fragment. onStart forces the sheet fully expanded. onViewCreated wires both buttons to
 * dismiss, builds the legend rows in code, then calls updateBlocks. updateBlocks pulls the active
 * section and an optional title from a parent implementing IeltsTestCallback and renders the grid.
 * A tapped question goes back to that parent before the sheet closes.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Triple

@AndroidEntryPoint
class IeltsNavGridSheet : HiltFragmentBase3<SheetIeltsNavGridBinding, TutorTaskStub>() {

    override val layoutId: Int = R.layout.sheet_ielts_nav_grid
    override val variableId: Int = 6
    @get:JvmName("viewModelLazy")
    override val viewModel: TutorTaskStub by viewModels()

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let { d ->
            d.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
            d.behavior.apply {
                // Caps the height at 82% of the screen, e.g. a 2000 px tall display gives 1640 px.
                maxHeight = (resources.displayMetrics.heightPixels * 0.82f).toInt()
                // With collapsing skipped, dragging down hides the sheet instead of stopping at a
                // half-open state.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, s: Bundle?) {
        super.onViewCreated(view, s)
        // Close and submit both just dismiss; the state-loss variant avoids an exception if the
        // host state is already saved.
        binding.ivClose.setClickAction { dismissAllowingStateLoss() }
        binding.btnSubmit.setClickAction { dismissAllowingStateLoss() }

        // Emptying the container first keeps the legend to exactly the three rows added below.
        binding.legendContainer.removeAllViews()
        // Legend entries: label, then fill color, stroke color and flagged marker.
        listOf(
            R.string.ielts_nav_answered to Triple(R.color.reading_brand_600, R.color.reading_brand_600, false),
            R.string.ielts_nav_unanswered to Triple(R.color.reading_surface_card, R.color.reading_border_default, false),
            R.string.ielts_nav_flagged to Triple(R.color.reading_topic_amber_bg, R.color.reading_topic_amber_fg, true)
        ).forEach { (label, colors) ->
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { marginEnd = dpToPx(14) }
            }
            val dot = View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(dpToPx(12), dpToPx(12)).apply { marginEnd = dpToPx(6) }
                background = GradientDrawable().apply {
                    cornerRadius = dpToPx(4).toFloat()
                    // Fill comes from the first colour and stroke from the second; answered uses
                    // the same colour for both, giving a solid square.
                    setColor(context.getColor(colors.first))
                    setStroke(dpToPx(1), context.getColor(colors.second))
                }
            }
            row.addView(dot)
            row.addView(TextView(requireContext()).apply {
                setText(label)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.5f)
                setTextColor(context.getColor(R.color.reading_text_secondary))
            })
            binding.legendContainer.addView(row)
        }
        // The grid is drawn last, after the legend, and only if the parent supplies a section.
        updateBlocks()
    }

    fun updateBlocks() {
        // Without an IeltsTestCallback parent or a section, the grid and title are left unchanged.
        val section = (parentFragment as? IeltsTestCallback)?.activeState ?: return
        val container = binding.blocks
        IeltsQuestionBlocks.render(requireContext(), container, section, 8) {
            (parentFragment as? IeltsTestCallback)?.onQuestionSelected(it)
            // Dismissing after forwarding the choice closes the sheet once the parent has the
            // selected question.
            dismissAllowingStateLoss()
        }
        // A title resource of 0 means the host has no title to show.
        val titleRes = (parentFragment as? IeltsTestCallback)?.gridNoteResId ?: 0
        binding.titleText.visibility = if (titleRes != 0) View.VISIBLE else View.GONE
        if (titleRes != 0) {
            binding.titleText.setText(titleRes)
        }
    }

    /**
     * Truncates toward zero, e.g. 12 dp at density 2.625 is 31.5, giving 31 px.
     */
    fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()
}
