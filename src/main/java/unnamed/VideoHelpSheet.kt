/*
 * Builds a help sheet that lists six video controls, each with an icon, title and description,
 * chosen by an integer mode. showVideoHelp is the entry point: it stores the mode in the fragment
 * arguments and shows the sheet under a fixed tag. onCreateView then reads that mode back, picks
 * one of three row sets and inflates one row view per entry into the sheet body. The sheet must be
 * created with a "mode" argument, because onCreateView calls requireArguments and throws without
 * one.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.new4english.learnenglish.R

/** Sheet listing the video controls for the given mode. */
class VideoHelpSheet : VideoSheetBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createSheetView(inflater, container, getString(R.string.video_ctrl_help), null)
        // Rows are appended to this body container, not to the root view returned below.
        val body = findSheetBody(view)
        // Mode 0 is playback; any other mode is an exercise, where 2 means typing the answer.
        val rows = when (requireArguments().getInt("mode")) {
            0 -> arrayOf(
                HelpRow(R.drawable.ic_uui_book_open_01, R.string.video_help_tap_word, R.string.video_help_tap_word_desc),
                HelpRow(R.drawable.ic_uui_translate_01, R.string.video_translate_sentence, R.string.video_help_translate_desc),
                HelpRow(R.drawable.ic_lock_sub_svg, R.string.video_help_sync_title, R.string.video_help_sync_desc),
                HelpRow(R.drawable.ic_uui_pencil_01, R.string.video_ctrl_highlight, R.string.video_help_highlight_desc),
                HelpRow(R.drawable.ic_skipback_svg, R.string.video_ctrl_prev_sentence, R.string.video_help_prev_desc),
                HelpRow(R.drawable.ic_uui_refresh_ccw_01, R.string.video_ctrl_loop, R.string.video_help_loop_desc),
            )
            // The mode 2 set and the fallback set differ only in their first row, the keyboard
            // icon with the write description versus the check-square icon with the choose
            // description; for example, mode 1 or 5 both land in the fallback.
            2 -> arrayOf(
                HelpRow(R.drawable.ic_uui_keyboard_01, R.string.video_mode_type, R.string.video_help_write_desc),
                HelpRow(R.drawable.ic_uui_refresh_ccw_01, R.string.video_ctrl_replay, R.string.video_help_replay_desc),
                HelpRow(R.drawable.ic_uui_chevron_right_double, R.string.video_skip, R.string.video_help_skip_desc),
                HelpRow(R.drawable.ic_uui_line_chart_up_01, R.string.video_stats_title, R.string.video_help_stats_desc),
                HelpRow(R.drawable.ic_uui_flag_01, R.string.video_ctrl_report, R.string.video_help_report_desc),
                HelpRow(R.drawable.ic_uui_clock_rewind, R.string.video_restart, R.string.video_help_restart_desc),
            )
            else -> arrayOf(
                HelpRow(R.drawable.ic_uui_check_square, R.string.video_help_tap_word, R.string.video_help_choose_desc),
                HelpRow(R.drawable.ic_uui_refresh_ccw_01, R.string.video_ctrl_replay, R.string.video_help_replay_desc),
                HelpRow(R.drawable.ic_uui_chevron_right_double, R.string.video_skip, R.string.video_help_skip_desc),
                HelpRow(R.drawable.ic_uui_line_chart_up_01, R.string.video_stats_title, R.string.video_help_stats_desc),
                HelpRow(R.drawable.ic_uui_flag_01, R.string.video_ctrl_report, R.string.video_help_report_desc),
                HelpRow(R.drawable.ic_uui_clock_rewind, R.string.video_restart, R.string.video_help_restart_desc),
            )
        }
        for (r in rows) {
            // attachToRoot is false so the row still gets layout params from body, while the
            // explicit addView below does the attaching, in array order.
            val item = inflater.inflate(R.layout.item_video_help_row, body, false)
            item.findViewById<ImageView>(R.id.help_icon).setImageResource(r.icon)
            item.findViewById<TextView>(R.id.help_title).setText(r.title)
            item.findViewById<TextView>(R.id.help_desc).setText(r.desc)
            body.addView(item)
        }
        return view
    }

    companion object {
        @JvmStatic
        fun showVideoHelp(activity: FragmentActivity, mode: Int) {
            val fm = activity.supportFragmentManager
            // Showing a fragment after the state is saved would make its commit throw, and the tag
            // check stops a second tap from stacking a duplicate sheet.
            if (fm.isStateSaved || activity.isFinishing || fm.findFragmentByTag(TAG) != null) return
            VideoHelpSheet().apply {
                arguments = Bundle().apply { putInt("mode", mode) }
            }.show(fm, TAG)
        }
        /**
         * The same tag is used for show and for findFragmentByTag, so the duplicate check depends
         * on it staying shared.
         */
        private const val TAG = "video_help_sheet"
    }
}
