/*
 * Bottom sheet that shows one writing tool for one task of the parent fragment's session. The tool
 * and task come from the "tool" and "task" integer arguments. The tool picks one of four sections,
 * which fills the content container. The sheet dismisses itself when the session, task or section
 * cannot be resolved.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.new4english.learnenglish.R

class IeltsWritingToolSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.IeltsToolSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sheet_ielts_writing_tool, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the dialog is not a BottomSheetDialog.
        val dialog = dialog as? BottomSheetDialog ?: return
        // ADJUST_RESIZE resizes the window when the keyboard opens, so the sheet's content is not
        // hidden behind it.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        // Caps the sheet at 78% of the screen height; a 2000 px tall screen gives 1560 px.
        behavior.maxHeight = (resources.displayMetrics.heightPixels * 0.78f).toInt()
        // With skipCollapsed set, a downward drag from the expanded state dismisses the sheet
        // instead of leaving it half open.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives null when the parent is not a ToolHostFragment, which leads to the dismiss below.
        val vm = (parentFragment as? ToolHostFragment)?.let { host ->
            (host as IeltsWritingTaskFragment).getViewModel()
        }?.session
        val state = vm
        // The first task whose index equals the "task" argument is chosen; no tasks or no match
        // gives null.
        val task = state?.test?.tasks.let { tasks ->
            tasks?.firstOrNull { task -> task.index == requireArguments().getInt("task") }
        }
        // The "tool" argument is an index into OfferLink.entries, so reordering the enum
        // changes which tool opens, and an out-of-range index throws.
        val tool = OfferLink.entries[requireArguments().getInt("tool")]
        // Only four tools have a section, numbered 0 to 3; every other entry gives null and closes
        // the sheet.
        val renderer = when (tool) {
            OfferLink.HINTS -> IeltsWritingSection(0)
            OfferLink.LANGUAGE_BANK -> IeltsWritingSection(1)
            OfferLink.OUTLINE -> IeltsWritingSection(2)
            OfferLink.SELF_CHECK -> IeltsWritingSection(3)
            else -> null
        }

        // dismissAllowingStateLoss also works after the fragment's state has been saved, where a
        // plain dismiss would throw.
        if (state == null || task == null || renderer == null) {
            dismissAllowingStateLoss()
            return
        }

        val context = requireContext()
        view.findViewById<TextView>(R.id.tvTitle).text = renderer.getTitle(context, task)
        val subtitle = view.findViewById<TextView>(R.id.tvSubtitle)
        val subtitleText = renderer.getSubtitle(context)
        subtitle.text = subtitleText.orEmpty()
        // A null or blank subtitle hides the view entirely, so it leaves no empty gap.
        subtitle.visibility = if (subtitleText.isNullOrBlank()) View.GONE else View.VISIBLE

        view.findViewById<View>(R.id.btnClose).setClickAction { dismissAllowingStateLoss() }

        val container = view.findViewById<LinearLayout>(R.id.containerContent)
        renderer.renderSection(container, state, task)
        // A section that adds no views gets a placeholder message, so the sheet is never blank.
        if (container.childCount == 0) {
            container.addView(
                TutorUi.createStyledText(
                    context,
                    getString(R.string.ielts_writing_tool_empty),
                    13.5f,
                    R.color.reading_text_secondary,
                    16
                ),
            )
        }
    }

}
