/*
 * Base for bottom sheets that show a titled panel: createSheetView inflates the shared layout with
 * a title, an optional subtitle and a close button, and subclasses fill the body returned by
 * findSheetBody. When its view is created, the sheet calls onPaused on a host activity that
 * implements LifecycleCallbacks, and dismissing calls onResumed. onStart opens the sheet fully
 * expanded on a transparent background.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.new4english.learnenglish.R

abstract class VideoSheetBase : BottomSheetDialogFragment() {

    companion object {
        // Looks up the sheet body container inside an inflated sheet_video_base view.
        @JvmStatic
        fun findSheetBody(view: View): LinearLayout = view.findViewById<View>(R.id.sheet_body) as LinearLayout
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? LifecycleCallbacks)?.onResumed()
    }

    /**
     * Marked final so subclasses cannot drop the expand-and-clear step, which runs after
     * super.onStart has shown the dialog.
     */
    final override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
            sheet.setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(sheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With the collapsed state skipped, dragging down goes from expanded straight to
                // hidden.
                skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preconditions3.applyInsets(view, false, true, true, false)
        (activity as? LifecycleCallbacks)?.onPaused()
    }

    /**
     * Truncates, e.g. 10 dp at density 2.625 gives 26.25, so 26 px.
     */
    fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    /**
     * Inflate sheet_video_base, wire the title (+ optional subtitle) and close button,
     * and return the root view.
     */
    fun createSheetView(
        inflater: LayoutInflater, container: ViewGroup?,
        title: String, subtitle: String?
    ): View {
        val view = inflater.inflate(R.layout.sheet_video_base, container, false)
        view.findViewById<TextView>(R.id.sheet_title).text = title
        val subtitleView = view.findViewById<TextView>(R.id.sheet_subtitle)
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle == null || subtitle.isBlank()) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.sheet_close).setOnClickListener { dismiss() }
        return view
    }
}
