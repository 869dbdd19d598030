/*
 * Drives the callout bubble shown above the tutor floating button. resolveState picks which prompt
 * is due (greeting, mode invite or mission invite), isSuppressed holds prompts back for up to 10
 * seconds while a result is pending, canShow places the bubble above the button, and hideBubble
 * and reset tear it down. Prompt kinds already shown are tracked in companion flags that every
 * instance shares; recordState sets them and resolveState checks them before offering a prompt.
 * Handler work runs on the main looper.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorFabView
import kotlinx.coroutines.Job
import kotlin.math.roundToInt

class TutorFabController(
    @JvmField val fab: TutorFabView,
    @JvmField val repositioner: () -> Boolean,
    @JvmField val onVocabPracticeClick: () -> Unit,
    @JvmField val onTutorPracticeClick: (ExerciseType) -> Unit,
    @JvmField val onMissionClick: (MissionItem) -> Unit,
) {
    /**
     * hideBubble and reset remove showTask, hideTask and hideRunnable from this main-thread
     * handler.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Converts the dp constants in canShow (252 width, 12 margin, 4 minimum top) into pixels.
     */
    @JvmField val density = fab.resources.displayMetrics.density

    /**
     * hideBubble clears this together with promptState, so the two change as a pair.
     */
    @JvmField var bubbleView: CalloutBubbleView? = null
    /**
     * In mission mode, resolveState returns this same prompt again while its invite stays open.
     */
    @JvmField var promptState: AppUtils4? = null

    /** Prompt mode đang chờ hiển thị: (mode index, mode). */
    var pendingPrompt: Pair<Int, ExerciseType>? = null

    /**
     * resolveState offers the greeting only in READY, isSuppressed always waits in CHECKING, and
     * reset sends CHECKING back to UNKNOWN.
     */
    @JvmField var fabState: FabState = FabState.UNKNOWN
    var hideJob: CallbackObserver? = null
    /**
     * Start of the 10-second READY wait checked in isSuppressed.
     */
    @JvmField var lastShownAt: Long = 0L
    @JvmField var pendingText: String = ""

    @JvmField var hidden = false
    @JvmField var moving = false
    @JvmField var animator: ValueAnimator? = null

    var timer: Job? = null

    @JvmField val showTask = TaskRunnable8(this, 8)
    @JvmField val hideTask = InviteBannerTask(this, 0)
    val hideRunnable = InviteBannerTask(this, 1)

    /** True khi chạy ở chế độ mission invite thay vì luồng prompt bình thường. */
    var missionMode = false

    /** Mốc thời gian cho khoảng chờ 10 giây ở chế độ mission invite. */
    var startedAt: Long = 0L

    init {
        // Registers this controller as the listener for the fab's onMoved callback.
        fab.onMoved = ReceiverDispatcher(0, this, TutorFabController::class.java, "reposition", "reposition()V", 0, 11)
    }

    /** Chọn prompt kế tiếp cần hiển thị, hoặc null nếu chưa có. */
    fun resolveState(): AppUtils4? {
        // missionMode selects the mission invite path; the else branch serves greeting and mode
        // prompts.
        if (missionMode) {
            // Unless usage tracking is active, a mission invite needs at least one earlier start
            // of the HOME screen; otherwise nothing is offered.
            if (!missionPromptShown && !UsageTracker.suppressed) {
                if (!UsageTracker.isActive() && UsageTracker.statsFor(AppScreen.HOME).starts <= 0) {
                    return null
                }
                val current = promptState
                // If an invite is already held, it is kept while it is still open against today's
                // missions. Once it has closed, null is returned rather than a fresh invite.
                val invite = (current as? Mission)?.item
                if (invite != null) {
                    if (MissionInvites.isStillOpen(invite, MissionStore.dailyMissions)) {
                        return current
                    }
                } else {
                    val today = AppUtils8.getTodayDate()
                    // A new invite is built from the daily missions, the stored invite_date and
                    // today's date; null means none is due.
                    val newInvite = MissionInvites.invite(MissionStore.dailyMissions, MissionStore.readStoredValue("invite_date"), today)
                    if (newInvite != null) {
                        return Mission(newInvite)
                    }
                }
            }
        } else {
            // The greeting comes first, only when it has not been shown, the fab is READY and
            // greetingSeen is exactly false; null does not qualify.
            if (!greetingPromptShown && fabState == FabState.READY && HostFlags.greetingSeen == false) {
                return DefaultInstance3.INSTANCE
            }
            // The mode invite comes from pendingPrompt, only after the suppression window ends and
            // while no mode prompt has been shown.
            if (!isSuppressed() && !modePromptShown) {
                val pending = pendingPrompt
                if (pending != null) {
                    return TutorInviteMode(pending.first, pending.second)
                }
            }
        }
        return null
    }

    /** True khi vẫn còn trong khoảng chờ kết quả (tối đa 10 giây). */
    fun isSuppressed(): Boolean {
        if (missionMode) {
            // Mission mode stops waiting once a mission prompt was shown, daily missions exist, or
            // 10000 ms have passed; with startedAt 5000, a time of 14999 still waits.
            if (missionPromptShown || MissionStore.dailyMissions != null || SystemClock.elapsedRealtime() - startedAt >= 10000L) {
                return false
            }
        } else {
            if (greetingPromptShown) {
                return false
            }
            val state = fabState
            // CHECKING always waits. READY waits only while greetingSeen is null and under 10 s
            // since lastShownAt. Other states never wait.
            if (state != FabState.CHECKING) {
                if (state != FabState.READY) {
                    return false
                }
                // With lastShownAt 2000, an elapsed time of 11999 still waits and 12000 ends the
                // wait.
                if (HostFlags.greetingSeen != null || SystemClock.elapsedRealtime() - lastShownAt >= 10000L) {
                    return false
                }
            }
        }
        return true
    }

    /** Đặt bubble phía trên fab; trả false nếu không đủ chỗ. */
    fun canShow(bubble: CalloutBubbleView, container: FrameLayout): Boolean {
        val density = this.density
        // At density 2.0 the bubble is 504 px wide.
        val width = (252.0f * density).roundToInt()
        bubble.measureForWidth(width)
        val fabView: View = fab
        val x = fabView.x
        val centerX = fabView.width / 2.0f + x
        // The bubble sits on the fab's side of the container. For container 1080 and density 2 on
        // the right side, left = 1080 − 24 − 504 = 552.
        val onRight = centerX > container.width / 2.0f
        val margin = 12.0f * density
        val left = if (onRight) container.width - margin - width else margin
        // The body ends one margin above the fab. If that leaves under 4 dp at the top, false is
        // returned and the layout is left untouched.
        val top = fabView.y - margin - bubble.getBodyHeight()
        if (top < density * 4.0f) {
            return false
        }
        val params = bubble.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.START
        params.leftMargin = left.roundToInt()
        params.topMargin = top.roundToInt()
        bubble.requestLayout()
        // The tail offset is the fab center relative to the bubble's left edge, so a center of 900
        // with a left of 552 gives 348.
        bubble.setTail(centerX - left)
        return true
    }

    /** Mode hiện tại: mode đang chờ, nếu không thì mode đã lưu, mặc định 0. */
    fun currentCount(): Int {
        // Returns the pending mode index first, else the saved stage, else 0.
        val pending = pendingPrompt
        if (pending != null) {
            return pending.first
        }
        val saved = TutorStateStore.loadSaved()
        return saved?.stage ?: 0
    }

    fun hideBubble(animate: Boolean) {
        // Queued hide callbacks are dropped first so they cannot run against a bubble that is
        // already gone.
        handler.removeCallbacks(hideRunnable)
        handler.removeCallbacks(hideTask)
        moving = false
        animator?.cancel()
        animator = null
        fab.setBadge(false)
        val bubble: View? = bubbleView
        if (bubble != null) {
            // These are cleared before removal, so resolveState no longer sees the old prompt
            // during the fade.
            bubbleView = null
            promptState = null
            val group = bubble.parent as? ViewGroup
            if (animate && group != null) {
                // With animate and a parent, the bubble fades over 150 ms and is handed to the
                // fade's listener instead of being removed here.
                bubble.animate().alpha(0.0f).setDuration(150L).setListener(AnimatorCallback2(3, group, bubble)).start()
                return
            }
            group?.removeView(bubble)
        }
    }

    fun reset() {
        hidden = false
        // Cancels the queued show, the timer and hideJob so nothing scheduled earlier fires after
        // the reset.
        handler.removeCallbacks(showTask)
        timer?.cancel()
        timer = null
        hideJob?.dispose()
        hideJob = null
        // Only an unfinished CHECKING is reset; READY survives reset.
        if (fabState == FabState.CHECKING) {
            fabState = FabState.UNKNOWN
        }
        // Passing false removes any bubble at once, without a fade.
        hideBubble(false)
    }

    companion object {
        /** Cờ đánh dấu các loại prompt đã hiển thị. */
        @Volatile
        @JvmField
        var modePromptShown = false

        @Volatile
        @JvmField
        var pendingCount = 0

        @Volatile
        @JvmField
        var greetingPromptShown = false

        /** Set once the practice prompt's view is logged. */
        @Volatile
        @JvmField
        var bannerShown = false

        @Volatile
        @JvmField
        var promptsPaused = false

        @Volatile
        @JvmField
        var missionPromptShown = false

        /**
         * Marks the given prompt's kind as shown by setting the matching flag; null leaves every
         * flag unchanged.
         */
        @JvmStatic
        fun recordState(prompt: AppUtils4?) {
            when (prompt) {
                DefaultInstance3.INSTANCE -> greetingPromptShown = true
                is TutorInviteMode -> modePromptShown = true
                is Mission -> missionPromptShown = true
                null -> Unit
            }
        }

        /**
         * Both vocab practice mission types share the name vocab_practice; every other feature
         * uses its wire value.
         */
        @JvmStatic
        fun analyticsName(invite: MissionItem): String {
            if (invite.feature != MissionType.VOCAB_PRACTICE_ANSWER && invite.feature != MissionType.VOCAB_PRACTICE_APPLY) {
                return invite.feature.wire
            }
            return "vocab_practice"
        }
    }
}
