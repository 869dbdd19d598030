/*
 * Shows the end-of-video dialog over an activity that must implement VideoCompleteHost. That host
 * supplies the summary text and related videos, and it handles stats, restart and video selection.
 * The companion show method records mission progress and adds the dialog under a fixed tag,
 * passing the video id, practice type and exercise flag as arguments. Every button or card tap
 * goes through logAction, which sets actionTaken so a later cancel by back or an outside touch is
 * not also logged as a dismiss. All analytics calls share the content_id and practice_type pairs
 * from analyticsParams.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.activities.XActivity

/**
 * Trang kết thúc video: tóm tắt, nút Xem lại/Làm lại, xem kết quả, thoát,
 * và danh sách video gợi ý nếu có.
 */
class VideoCompleteDialog : DialogFragment() {

    /** Người dùng đã chọn một hành động rõ ràng (nút/thẻ) — phân biệt với đóng ngầm (cancel). */
    private var actionTaken = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_video_complete, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel comes from back or an outside touch. The dismiss event is logged only when no
        // button or card was tapped first, and the params array is spread as a vararg here.
        if (!actionTaken) AppEventTracker.logPopupDismiss("system", "video_complete", SCREEN_VIDEO, *analyticsParams())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            window?.setDimAmount(0.4f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a host there is nothing to show or call back into, so the dialog closes at once.
        val host = activity as? VideoCompleteHost ?: run { dismissAllowingStateLoss(); return }
        val isExercise = requireArguments().getBoolean(ARG_EXERCISE)

        view.findViewById<TextView>(R.id.complete_summary).text = host.completionSummary()

        view.findViewById<TextView>(R.id.complete_restart).setText(
            if (isExercise) R.string.video_redo else R.string.video_replay
        )

        val related = host.relatedVideos()
        // Không có gợi ý: thẻ rộng 280dp; có gợi ý: rộng tối đa 360dp nhưng chừa 32dp theo chiều ngang màn hình.
        val displayMetrics = resources.displayMetrics
        // Example at density 2.0 on a 700 px wide screen: 360 dp gives 720 px, which is capped at
        // 700 − 64 = 636 px. With no related videos, the card is 280 × 2 = 560 px wide.
        val maxWidth = (360 * resources.displayMetrics.density).toInt()
            .coerceAtMost(displayMetrics.widthPixels - (32 * resources.displayMetrics.density).toInt())
        view.findViewById<View>(R.id.complete_card).updateLayoutParams<ViewGroup.LayoutParams> {
            width = if (related.isEmpty()) (280 * resources.displayMetrics.density).toInt() else maxWidth
        }
        if (related.isNotEmpty()) {
            view.findViewById<View>(R.id.complete_related_box).visibility = View.VISIBLE
            // One card is inflated and added to this row for each related video, in list order.
            val grid = view.findViewById<LinearLayout>(R.id.complete_related)
            val inflater = LayoutInflater.from(requireContext())
            related.forEach { video ->
                val card = inflater.inflate(R.layout.item_video_related_card, grid, false)
                Glide.with(this).load(video.thumb).placeholder(R.drawable.ic_no_image_rec)
                    .into(card.findViewById<ImageView>(R.id.related_thumb))
                // Ẩn thời lượng khi không có dữ liệu.
                card.findViewById<TextView>(R.id.related_duration).apply {
                    text = video.duration
                    visibility = if (video.duration.isNullOrBlank()) View.GONE else View.VISIBLE
                }
                card.findViewById<TextView>(R.id.related_title).text = video.title
                card.findViewById<TextView>(R.id.related_channel).text = video.channelName
                // logAction runs on each tap, before debounceClick wraps the host call.
                card.setOnClickListener { v -> logAction("related"); v.debounceClick { host.onVideoSelected(video) } }
                grid.addView(card)
            }
        }

        view.findViewById<View>(R.id.complete_stats).setOnClickListener {
            // This button is logged as back even though it opens the stats screen.
            logAction("back")
            host.openStats()
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.complete_restart).setOnClickListener {
            logAction("replay"); host.restartVideo(); dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.complete_exit).setOnClickListener {
            // The activity is finished before the dialog is dismissed. dismissAllowingStateLoss
            // avoids an exception if the state has already been saved.
            logAction("exit"); requireActivity().finish(); dismissAllowingStateLoss()
        }

        setCancelable(true)
        if (savedInstanceState == null) {
            // Logged only on a fresh creation, so a recreated dialog does not count as shown
            // twice.
            AppEventTracker.logPopupShow("system", "video_complete", SCREEN_VIDEO, params = analyticsParams())
        }
    }

    fun logAction(action: String) {
        actionTaken = true
        AppEventTracker.logPopupClick("system", "video_complete", SCREEN_VIDEO, action, params = analyticsParams())
    }

    /**
     * Holds alternating key and value entries. requireArguments throws if the dialog was created
     * without arguments, but show always supplies them.
     */
    fun analyticsParams() = arrayOf<Any?>(
        "content_id", requireArguments().getString(ARG_VIDEO_ID),
        "practice_type", requireArguments().getString(ARG_PRACTICE)
    )

    companion object {
        private const val ARG_VIDEO_ID = "video_id"
        private const val ARG_PRACTICE = "practice"
        private const val ARG_EXERCISE = "exercise"
        private const val SCREEN_VIDEO = "videos_play"

        /**
         * Ghi nhận tiến độ nhiệm vụ khi popup chưa có, rồi hiện popup nếu Activity còn
         * hoạt động, state chưa lưu và popup chưa được hiện.
         */
        @JvmStatic
        fun show(activity: XActivity, videoId: String, practice: String?, exercise: Boolean) {
            // Progress is recorded whenever no popup with this tag exists, even if the state-saved
            // or finishing checks below then stop the dialog from showing.
            if (activity.supportFragmentManager.findFragmentByTag("video_complete_popup") == null) {
                MissionManager.recordMissionProgress(
                    if (exercise) MissionType.VIDEO_EXERCISE else MissionType.VIDEO_WATCH, activity, null, null
                )
            }
            val fm = activity.supportFragmentManager
            // The tag lookup is repeated, so a second call while the popup is up neither records
            // progress again nor shows a duplicate.
            if (!fm.isStateSaved && !activity.isFinishing && fm.findFragmentByTag("video_complete_popup") == null) {
                VideoCompleteDialog().apply {
                    arguments = bundleOf(
                        ARG_VIDEO_ID to videoId,
                        ARG_PRACTICE to practice,
                        ARG_EXERCISE to exercise
                    )
                }.show(fm, "video_complete_popup")
            }
        }
    }
}
