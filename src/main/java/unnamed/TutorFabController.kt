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
    val fab: TutorFabView,
    val sessionStore: () -> Unit,
    val stateStore: HostEventHandler,
    val qaStore: InviteStore,
    lastSessionType: InviteFlow,
    val machineSessionInfo: InviteFlow,
    val greetingStore: HostEventHandler,
) {
    /**
     * Runnables posted here run on the main thread, where the views live.
     */
    val handler = Handler(Looper.getMainLooper())

    val density = fab.resources.displayMetrics.density

    internal var bubbleView: CalloutBubbleView? = null
    var promptState: AppUtils4? = null

    /** Prompt mode đang chờ hiển thị: (mode index, mode). */
    var pendingPrompt: Pair<Int, ExerciseType>? = null

    var fabState: FabState = FabState.UNKNOWN
    var hideJob: CallbackObserver? = null
    var lastResetAt: Long = 0L
    var pendingText: String = ""

    var hidden = false
    var moving = false
    var animator: ValueAnimator? = null

    var timer: Job? = null

    val showTask = TaskRunnable8(this, 8)
    val hideRunnable = BubbleRunnable(this, 0)
    val expireRunnable = BubbleRunnable(this, 1)

    /** True khi chạy ở chế độ mission invite thay vì luồng prompt bình thường. */
    var hideTask = false

    /** Mốc thời gian cho khoảng chờ 10 giây ở chế độ mission invite. */
    var startedAt: Long = 0L

    init {
        // Keeps an open bubble aligned while the fab is dragged.
        fab.onMoved = NoArgSupplier { reposition() }
    }

    /** Chọn prompt kế tiếp cần hiển thị, hoặc null nếu chưa có. */
    fun nextPrompt(): AppUtils4? {
        // hideTask selects the mission invite path; the else branch serves greeting and mode
        // prompts.
        if (hideTask) {
            if (!missionPromptShown && !UsageTracker.suppressed) {
                // With no active tracking and no home starts, no mission prompt is offered.
                if (!UsageTracker.isActive() && UsageTracker.statsFor(AppScreen.HOME).starts <= 0) {
                    return null
                }
                val current = promptState
                val invite = (current as? MissionPrompt)?.invite
                if (invite != null) {
                    // A current invite is kept only while still open; if it has closed, null is
                    // returned instead of a new invite.
                    if (MissionInvites.isStillOpen(invite, MissionStore.current)) {
                        return current
                    }
                } else {
                    val today = DayKeys.today()
                    val newInvite = MissionInvites.invite(MissionStore.current, MissionStore.read("invite_date"), today)
                    if (newInvite != null) {
                        return MissionPrompt(newInvite)
                    }
                }
            }
        } else {
            // Requires greetingSeen to be exactly false; null means not yet known and shows
            // nothing.
            if (!greetingPromptShown && fabState == FabState.READY && HostFlags.greetingSeen == false) {
                return GreetingPrompt
            }
            // The mode prompt waits until isWaiting is false, so the greeting decision comes
            // first.
            if (!isWaiting() && !modePromptShown) {
                val pending = pendingPrompt
                if (pending != null) {
                    return ModePrompt(pending.first, pending.second)
                }
            }
        }
        return null
    }

    /** True khi vẫn còn trong khoảng chờ kết quả (tối đa 10 giây). */
    fun isWaiting(): Boolean {
        if (hideTask) {
            // Mission waiting ends once a prompt was shown, a mission exists, or 10 s pass since
            // startedAt.
            if (missionPromptShown || MissionStore.current != null || SystemClock.elapsedRealtime() - startedAt >= 10000L) {
                return false
            }
        } else {
            if (greetingPromptShown) {
                return false
            }
            val state = fabState
            // CHECKING always waits. READY waits only while greetingSeen is null and under 10 s
            // since lastResetAt. Other states never wait.
            if (state != FabState.CHECKING) {
                if (state != FabState.READY) {
                    return false
                }
                if (HostFlags.greetingSeen != null || SystemClock.elapsedRealtime() - lastResetAt >= 10000L) {
                    return false
                }
            }
        }
        return true
    }

    /** Đặt bubble phía trên fab; trả false nếu không đủ chỗ. */
    internal fun placeBubble(bubble: CalloutBubbleView, container: FrameLayout): Boolean {
        val density = this.density
        // 252 dp; at density 2.0 this is 504 px.
        val width = (252.0f * density).roundToInt()
        bubble.measureForWidth(width)
        val fabView: View = fab
        val x = fabView.x
        val centerX = fabView.width / 2.0f + x
        // The bubble hugs whichever container half holds the fab's centre.
        val onRight = centerX > container.width / 2.0f
        val margin = 12.0f * density
        val left = if (onRight) container.width - margin - width else margin
        val top = fabView.y - margin - bubble.getBodyHeight()
        // At least 4 dp must stay above the bubble; otherwise the caller gets false and nothing is
        // moved.
        if (top < density * 4.0f) {
            return false
        }
        // The bubble must already be attached with FrameLayout.LayoutParams, or this cast throws.
        val params = bubble.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.START
        params.leftMargin = left.roundToInt()
        params.topMargin = top.roundToInt()
        bubble.requestLayout()
        // Tail offset is relative to the bubble's left edge. Example: density 2, left margin 24
        // px, fab centre 100 px gives 76 px.
        bubble.setTail(centerX - left)
        return true
    }

    /** Mode hiện tại: mode đang chờ, nếu không thì mode đã lưu, mặc định 0. */
    fun currentMode(): Int {
        val pending = pendingPrompt
        if (pending != null) {
            return pending.first
        }
        val saved = TutorStateStore.loadSaved()
        return saved?.mode ?: 0
    }

    fun hideBubble(animate: Boolean) {
        // Both pending callbacks are removed first so neither fires against a detached bubble.
        handler.removeCallbacks(hideRunnable)
        handler.removeCallbacks(expireRunnable)
        moving = false
        animator?.cancel()
        animator = null
        fab.setBadge(false)
        val bubble: View? = bubbleView
        if (bubble != null) {
            // Fields are cleared before the fade, so a new bubble can be attached while the old
            // one fades out.
            bubbleView = null
            promptState = null
            val group = bubble.parent as? ViewGroup
            if (animate && group != null) {
                bubble.animate().alpha(0.0f).setDuration(150L).setListener(ViewAnimatorListener(3, group, bubble)).start()
                return
            }
            group?.removeView(bubble)
        }
    }

    fun stop() {
        hidden = false
        handler.removeCallbacks(showTask)
        timer?.cancel()
        timer = null
        hideJob?.dispose()
        hideJob = null
        // Only an unfinished CHECKING is reset; READY survives stop.
        if (fabState == FabState.CHECKING) {
            fabState = FabState.UNKNOWN
        }
        hideBubble(false)
    }

    /**
     * The result of placeBubble is ignored here; a bubble that no longer fits keeps its last
     * position.
     */
    private fun reposition() {
        val bubble = bubbleView ?: return
        val container = bubble.parent as? FrameLayout ?: return
        placeBubble(bubble, container)
    }

    /**
     * These flags are shared by every controller instance and are read across threads, so each
     * prompt kind shows once per process.
     */
    companion object {
        /** Cờ đánh dấu các loại prompt đã hiển thị. */
        @Volatile
        @JvmField
        var modePromptShown = false

        @Volatile
        @JvmField
        var promptCount = 0

        @Volatile
        @JvmField
        var greetingPromptShown = false

        @Volatile
        @JvmField
        var promptsPaused = false

        @Volatile
        @JvmField
        var missionPromptShown = false

        @JvmStatic
        fun markShown(prompt: AppUtils4?) {
            when (prompt) {
                GreetingPrompt -> greetingPromptShown = true
                is ModePrompt -> modePromptShown = true
                is MissionPrompt -> missionPromptShown = true
                // A null prompt marks nothing.
                null -> Unit
            }
        }

        @JvmStatic
        fun featureWire(invite: MissionInvite): String {
            // Both vocab practice features report the single wire value "vocab_practice".
            if (invite.feature != MissionType.VOCAB_PRACTICE_ANSWER && invite.feature != MissionType.VOCAB_PRACTICE_APPLY) {
                return invite.feature.wire
            }
            return "vocab_practice"
        }
    }
}
