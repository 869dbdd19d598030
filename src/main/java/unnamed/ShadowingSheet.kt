/*
 * Builds the shadowing screen's bottom sheet: a surface with rounded top corners holding a
 * scrolling column of sections, plus a mic row where a spinner sits over the mic button. The
 * activity fills the column through addSection and header, and it supplies lookups and callbacks
 * through the four set functions. Tapping the mic either finishes the active recorder or starts a
 * recording once permission is granted. setRecording repaints the button for each state, and
 * updateLoading swaps the button for the spinner.
 */
package unnamed

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import java.io.File
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity
import com.new4english.learnenglish.R

/**
 * The bottom sheet of the shadowing screen: a scrolling column of sections (header, line card,
 * hint, result) that the activity rebuilds, and the recording row with the mic.
 */
class ShadowingSheet(
    val style: TutorTextFactory,
    val player: AudioPlayer,
    val activity: TutorShadowingActivity,
) : FrameLayout(style.context) {
    val scroller = ScrollView(context)
    val container = LinearLayout(context)
    private val micButton = ImageView(context)
    private val progress = ProgressBar(context)
    /** The mic row, always the last section of a line sheet. */
    val recordingRow: View = FrameLayout(context).apply {
        // The 64dp mic and the 32dp spinner share the row's center. The spinner is added second,
        // so it draws on top.
        addView(micButton, LayoutParams(style.dpToPx(64f), style.dpToPx(64f), Gravity.CENTER))
        addView(progress, LayoutParams(style.dpToPx(32f), style.dpToPx(32f), Gravity.CENTER))
    }
    var persona: TutorPersona? = null
    var animator: Animator? = null
    /** Content key of the last rebuild. */
    var lastKey: String? = null
    var isLoading = false
    /**
     * The four callbacks start as defaults: no reveal for any key, TutorClock.now, tappable, and a
     * no-op. Their setters are private, so they change only through the set functions below.
     */
    var revealOf: (String) -> Any? = { null }
        private set
    var revealClock: () -> Long = { TutorClock.now() }
        private set
    var emmaLinesTappable: () -> Any? = { true }
        private set
    var onSkipReveal: () -> Any? = {}
        private set

    init {
        id = R.id.shd_sheet
        background = GradientDrawable().apply {
            val radius = style.dpToPx(24f).toFloat()
            // The eight values are the x and y radii for the top-left, top-right, bottom-right and
            // bottom-left corners. Only the two top corners round to 24dp, and the bottom edge
            // stays square.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            setColor(style.context.getColor(R.color.tutor_surface))
        }
        elevation = style.dpToPx(8f).toFloat()
        // A clickable sheet takes the touches that land on its empty space, so they do not reach
        // the views behind it.
        isClickable = true
        container.orientation = LinearLayout.VERTICAL
        container.setPadding(style.dpToPx(16f), style.dpToPx(10f), style.dpToPx(16f), style.dpToPx(24f))
        scroller.isVerticalScrollBarEnabled = false
        scroller.addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(scroller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        micButton.id = R.id.shd_btn_mic
        micButton.scaleType = ImageView.ScaleType.CENTER
        micButton.setImageResource(R.drawable.ic_tutor_mic)
        // A tap starts recording the user's turn; a tap while recording sends it.
        micButton.setOnClickListener {
            if (activity.voiceRecorder.isRecording) activity.voiceRecorder.finish() else activity.runWithMicPermission { startRecording() }
        }
        progress.visibility = View.GONE
        setRecording(false)
    }

    fun setRevealOf(lookup: (String) -> Any?) {
        revealOf = lookup
    }

    fun setRevealClock(clock: () -> Long) {
        revealClock = clock
    }

    fun setEmmaLinesTappable(tappable: () -> Any?) {
        emmaLinesTappable = tappable
    }

    fun setOnSkipReveal(action: () -> Any?) {
        onSkipReveal = action
    }

    /** Adds a section below the others, spacingDp under the previous one. */
    fun addSection(spacingDp: Int, view: View) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The first section gets no top margin. On a column that already has sections,
        // addSection(12, v) puts dpToPx(12f) above v.
        if (container.childCount > 0) params.topMargin = style.dpToPx(spacingDp.toFloat())
        container.addView(view, params)
    }

    /** The persona's name over the text of the stage. */
    fun header(stage: SheetStage?, text: CharSequence): View {
        val header = LinearLayout(context)
        header.orientation = LinearLayout.VERTICAL
        header.gravity = Gravity.CENTER_HORIZONTAL
        val name = persona?.name
        // The name line appears only in the MODEL_READING stage and only when a persona with a
        // non-null name is set. Otherwise the header holds just the centered title.
        if (name != null && stage == SheetStage.MODEL_READING) {
            header.addView(style.createTextView(name, 13f, FontWeight.SEMIBOLD, R.color.tutor_text_secondary))
        }
        val title = style.createTextView(text, 15f, FontWeight.SEMIBOLD, R.color.tutor_text_strong)
        title.gravity = Gravity.CENTER
        header.addView(title)
        return header
    }

    /**
     * isLoading is read at call time, so set it before calling this. The mic goes INVISIBLE rather
     * than GONE.
     */
    fun updateLoading() {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        micButton.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The row is detached only when its parent is a LinearLayout. After that the parent is null,
     * so a second call changes nothing.
     */
    fun hideRecordingControls() {
        (recordingRow.parent as? LinearLayout)?.removeView(recordingRow)
    }

    private fun startRecording() {
        val session = activity.viewModel.session ?: return
        val practice = session.practice ?: return
        // A tap while the step is already RECORDING, or any step other than these two, starts
        // nothing.
        if (practice.step != PracticeStep.AWAITING_USER && practice.step != PracticeStep.MODEL_READING) return
        // Playback stops before the recorder starts. If start returns false, playback stays
        // stopped, but the step, mic state and button look are left unchanged.
        session.stopPlayback()
        if (!activity.voiceRecorder.start(File(context.cacheDir, "shadowing_attempt.m4a"))) return
        practice.step = PracticeStep.RECORDING
        player.setMicActive(true)
        setRecording(true)
    }

    fun setRecording(recording: Boolean) {
        micButton.background = Backgrounds.rounded(style, if (recording) R.color.tutor_brand_blue else R.color.tutor_accent_tile, 32f, null)
        micButton.imageTintList = ColorStateList.valueOf(style.context.getColor(if (recording) R.color.white else R.color.tutor_brand_blue))
        micButton.contentDescription = context.getString(if (recording) R.string.tutor_send_a11y else R.string.tutor_shd_tap_to_speak_a11y)
    }

    companion object {
        /** The text as a key part; spans do not count. */
        @JvmStatic
        fun keyOf(text: CharSequence): String = text.toString()
    }
}
