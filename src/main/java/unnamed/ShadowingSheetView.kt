/*
 * Builds a bottom sheet with rounded top corners. Callers fill its scrollable content column
 * through addItem, often with rows made by createRow, and the sheet has a mic area that switches
 * between an idle look and a recording look. The scroll view wraps its content until setMaxHeight
 * caps it. The recording setter and refreshMic share the mic state: turning recording on clears
 * the waveform, swaps the mic icon, shows the waveform and cancel panel, and starts a looping
 * pulse behind the button. Reading rows can start a looping avatar animation, and both loops are
 * cancelled when the view leaves the window.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Bottom sheet co theo độ dài nội dung; ScrollView bên trong được giới hạn bởi maxHeight.
 * Nút mic 72dp; khi đang ghi âm, waveform và nút hủy hiện phía trên nút mic.
 */
internal class ShadowingSheetView(
    private val style: TutorTextFactory,
    private val player: AudioPlayer,
    private val activity: TutorShadowingActivity,
) : FrameLayout(style.context) {

    // Không giới hạn chiều cao cho tới khi setMaxHeight được gọi.
    private val scrollView = MaxHeightScrollView(context).apply { maxHeight = Int.MAX_VALUE }
    private val contentLayout = LinearLayout(context)
    var text: String = ""

    /**
     * Read once inside each createRow call, so changing it affects only rows built afterwards.
     */
    var emmaLinesTappable: () -> Boolean = { true }
    var revealOf: (String) -> Boolean = { false }
    var revealClock: () -> Long = { System.currentTimeMillis() }
    var onSkipReveal: () -> Unit = {}
    /**
     * Taken from VoiceRepository.current when the sheet is constructed and passed to every avatar
     * that createRow loads.
     */
    private var avatarBorder: TutorPersona = VoiceRepository.current

    /**
     * Holds the running mic pulse so a new pulse can cancel the old one and stopPulse can end it;
     * stopPulse sets it back to null.
     */
    private var pulseAnimatorSet: AnimatorSet? = null
    /**
     * Only the newest reading row's animator is kept, so an earlier reading avatar stops when a
     * new reading row is created.
     */
    private var readingAnimator: ValueAnimator? = null

    var recording: Boolean = false
        set(value) {
            // Assigning the current value again returns here, so an ongoing pulse is not restarted
            // and the waveform samples are not cleared.
            if (value == field) return
            field = value
            if (value) {
                // clear waveform cũ.
                waveformView.samples.clear()
                waveformView.invalidate()
            }
            refreshMic()
        }

    /**
     * Only refreshMic reads this, so a change becomes visible at the next refreshMic call or the
     * next change to recording.
     */
    var micEnabled: Boolean = false

    private val waveformView = WaveformView(context, style)
    private val column = LinearLayout(context)
    private val micButton = ImageView(context)
    private val micContainer = FrameLayout(context)
    private val pulseView = View(context)

    private val recordingPanel = FrameLayout(context)
    private val cancelBtn = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER
        setImageDrawable(getScaledDrawable(style, R.drawable.ic_tutor_close_26, 20))
        imageTintList = ColorStateList.valueOf(style.context.getColor(R.color.tutor_ft_cancel_glyph))
        contentDescription = context.getString(R.string.tutor_cancel_recording_a11y)
    }

    init {
        id = R.id.shd_sheet
        background = GradientDrawable().apply {
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left; the four zeros keep the bottom corners square.
            cornerRadii = floatArrayOf(
                style.dp(24f).toFloat(), style.dp(24f).toFloat(),   // top-left
                style.dp(24f).toFloat(), style.dp(24f).toFloat(),   // top-right
                0f, 0f, 0f, 0f,
            )
            setColor(style.context.getColor(R.color.tutor_surface))
        }
        elevation = style.dp(8f).toFloat()
        // A clickable view consumes touches, so taps on empty parts of the sheet stay here and do
        // not reach views behind it.
        isClickable = true

        contentLayout.orientation = LinearLayout.VERTICAL
        contentLayout.clipChildren = false
        contentLayout.clipToPadding = false
        contentLayout.setPadding(style.dp(16f), style.dp(10f), style.dp(16f), style.dp(24f))
        scrollView.isVerticalScrollBarEnabled = false
        scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        scrollView.clipChildren = false

        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER_HORIZONTAL
        column.clipChildren = false

        micContainer.clipChildren = false
        // The pulse halo starts invisible; refreshMic and stopPulse set its alpha.
        pulseView.background = createOvalDrawable(style, R.color.tutor_brand_blue)
        pulseView.alpha = 0f
        micButton.id = R.id.shd_btn_mic
        micButton.scaleType = ImageView.ScaleType.CENTER
        // The click is forwarded without checking micEnabled or recording, so the activity decides
        // whether the tap starts or sends a recording.
        micButton.setOnClickListener { activity.onMicPressed() }

        cancelBtn.id = R.id.shd_btn_cancel_record
        cancelBtn.setOnClickListener { activity.onCancelRecording() }

        scrollView.addView(contentLayout, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        ))
        addView(scrollView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        ))

        // The 200x8dp waveform sits centred in the 40dp-high panel and the 40dp cancel button is
        // pinned to its end, so the two can overlap on narrow widths.
        recordingPanel.addView(
            waveformView,
            LayoutParams(style.dp(200f), style.dp(8f), Gravity.CENTER),
        )
        recordingPanel.addView(
            cancelBtn,
            LayoutParams(style.dp(40f), style.dp(40f), Gravity.END or Gravity.CENTER_VERTICAL),
        )
        column.addView(recordingPanel, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, style.dp(40f)))

        // The 100dp halo is 28dp wider than the 72dp button, so it extends 14dp past each side;
        // the unclipped container and column let it draw outside the 72dp row height.
        micContainer.addView(pulseView, LayoutParams(style.dp(100f), style.dp(100f), Gravity.CENTER))
        micContainer.addView(micButton, LayoutParams(style.dp(72f), style.dp(72f), Gravity.CENTER))
        column.addView(micContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, style.dp(72f)))
        // This call has to come after micContainer is added to column, because refreshMic casts
        // micContainer.layoutParams to LinearLayout.LayoutParams, and those params exist only
        // after that addView.
        refreshMic()
    }

    fun addItem(spacing: Int, view: View) {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // The first item gets no top margin and later items get spacing converted from dp, e.g.
        // spacing 12 gives style.dp(12f) above the second item.
        if (contentLayout.childCount > 0) lp.topMargin = style.dp(spacing.toFloat())
        contentLayout.addView(view, lp)
    }

    fun createRow(role: LineRole?, line: TutorLineBlock): LinearLayout {
        val avatar = CircleImageView(context).apply {
            loadAvatar(persona = avatarBorder)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        if (role == LineRole.MODEL_READING) {
            readingAnimator?.cancel()
            // A duration scale of 0 means animations are turned off in system settings; then no
            // animator is created and the avatar stays at 100%.
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f,
            )
            if (scale != 0f) {
                // The avatar scales between 100% and 110%, 900 ms each way, and repeats until it
                // is cancelled by the next reading row or in onDetachedFromWindow.
                readingAnimator = ValueAnimator.ofFloat(1.00f, 1.10f)
                    .apply {
                        duration = 900L
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ValueAnimator.REVERSE
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener { avatar.scaleX = it.animatedValue as Float; avatar.scaleY = it.animatedValue as Float }
                        start()
                    }
            }
        }

        // A key point gets a blue dot and pill text colour, a thinking line gets an orange dot,
        // and any other role, including null, gets no dot and strong text.
        val (roleTint, textColor) = when (role) {
            LineRole.MODEL_KEY_POINT -> R.color.tutor_brand_blue to R.color.tutor_pill_text
            LineRole.MODEL_THINKING -> R.color.tutor_thinking_orange to R.color.tutor_text_strong
            else -> null to R.color.tutor_text_strong
        }

        val bubbleRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            if (roleTint != null) {
                addView(
                    View(context).apply {
                        background = createOvalDrawable(style, roleTint)
                    },
                    LinearLayout.LayoutParams(style.dp(8f), style.dp(8f)).apply { marginEnd = style.dp(6f) },
                )
            }
            val bubble = style.createTextView(line.text, 13f, FontWeight.SEMIBOLD, textColor).apply {
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                // When the dot is shown, 8dp of dot plus 6dp of margin takes 14dp, so the text is
                // capped at 306dp and the whole row stays at 320dp.
                maxWidth = style.dp(if (roleTint != null) 306f else 320f)
                if (emmaLinesTappable()) {
                    val onWordTapped: (String) -> Unit = { word -> activity.onEmmaWordTapped(word) }
                    // Vị trí chạm cuối cùng, dùng để tìm từ được bấm khi click.
                    var downX = 0f
                    var downY = 0f
                    setText(this.text, TextView.BufferType.SPANNABLE)
                    // The listener records the coordinates of every touch event and returns false,
                    // so normal click handling still runs and sees the last position.
                    setOnTouchListener { _, event ->
                        downX = event.x
                        downY = event.y
                        false
                    }
                    setOnClickListener {
                        val content = this.text
                        // For "Good morning", a tap at offset 7 expands back to 5 and forward to
                        // 12 and yields "morning".
                        val offset = getOffsetForPosition(downX, downY)
                        if (offset < 0 || offset > content.length) return@setOnClickListener
                        var start = offset
                        var end = offset
                        // Only letters extend the word, so a tap on the space at offset 4 still
                        // walks back over "Good" and reports it, while a tap between two
                        // non-letters reports nothing.
                        while (start > 0 && content[start - 1].isLetter()) start--
                        while (end < content.length && content[end].isLetter()) end++
                        if (start < end) onWordTapped(content.substring(start, end))
                    }
                }
            }
            addView(bubble, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ))
        }

        val rowContent = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, style.dp(6f), 0, 0)
            clipChildren = false
            addView(avatar, LinearLayout.LayoutParams(style.dp(48f), style.dp(48f)))
            addView(bubbleRow, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply { topMargin = style.dp(12f) })

            val translation = line.translation
            // The translation line is added only when it is marked visible and a translation
            // string exists.
            if (line.translationVisible && translation != null) {
                val translationText = style.createTextView(translation, 14f, color = R.color.tutor_text_secondary).apply {
                    gravity = Gravity.CENTER
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    maxWidth = style.dp(320f)
                }
                addView(translationText, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = style.dp(4f) })
            }

            val actions = mutableListOf<View>()
            // A speaker button is added only when the line has audio whose speechText is
            // non-blank; a URL alone is not enough.
            line.audio?.takeIf { !it.speechText.isNullOrBlank() }?.let { audio ->
                actions += SpeakerButton(style, player, audio, R.drawable.ic_tutor_speaker) { activity.onLineAudioPlayed() }
            }
            // The translate toggle receives translationVisible as its current state, so its look
            // matches whether the translation line was added above.
            if (line.translatable) {
                actions += createIconButton(style,
                    R.drawable.ic_tutor_translate,
                    line.translationVisible,
                    context.getString(R.string.tutor_translate_a11y),
                    R.id.shd_btn_guide_translate,
                ) { activity.onGuideTranslatePressed() }
            }
            // If there is no speaker and no translate action, no action row is added at all, which
            // avoids leaving an empty 4dp gap.
            if (actions.isNotEmpty()) {
                addView(buildRowLayout(style, actions), LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = style.dp(4f) })
            }
        }
        return rowContent
    }

    fun refreshMic() {
        val isRecording = recording
        // The button stays blue while recording even if micEnabled is false, so the send action
        // always looks active.
        val bg = createOvalDrawable(style, if (isRecording || micEnabled) R.color.tutor_brand_blue else R.color.tutor_shd_mic_disabled)
        micButton.background = bg
        micButton.setImageDrawable(getScaledDrawable(style, if (isRecording) R.drawable.ic_tutor_send_lg else R.drawable.ic_tutor_mic, 28))
        micButton.imageTintList = ColorStateList.valueOf(style.context.getColor(R.color.white))
        micButton.contentDescription = context.getString(
            if (isRecording) R.string.tutor_send_a11y else R.string.tutor_shd_tap_to_speak_a11y
        )

        recordingPanel.visibility = if (isRecording) VISIBLE else GONE
        (micContainer.layoutParams as LinearLayout.LayoutParams).topMargin = style.dp(if (isRecording) 12f else 8f)
        micContainer.requestLayout()

        if (isRecording) {
            pulseAnimatorSet?.cancel()
            // With animations off, the halo is left as a fixed faint circle at alpha 0.12, halfway
            // between the animated 0.18 and 0.06.
            val ds = Settings.Global.getFloat(
                context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f
            )
            if (ds == 0f) {
                pulseView.alpha = 0.12f
                return
            }
            val scaleAnimX = ObjectAnimator.ofFloat(pulseView, View.SCALE_X, 0.84f, 1.00f)
            val scaleAnimY = ObjectAnimator.ofFloat(pulseView, View.SCALE_Y, 0.84f, 1.00f)
            val alphaPulse = ObjectAnimator.ofFloat(pulseView, View.ALPHA, 0.18f, 0.06f)
            // Repeat settings must be set on each child, because the AnimatorSet itself only runs
            // the children together.
            for (animator in listOf(scaleAnimX, scaleAnimY, alphaPulse)) {
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.repeatMode = ObjectAnimator.REVERSE
            }
            pulseAnimatorSet = AnimatorSet().apply {
                playTogether(scaleAnimX, scaleAnimY, alphaPulse)
                // The set's duration is applied to each child, so each grow-and-fade half cycle
                // lasts 700 ms before reversing.
                duration = 700L
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        } else {
            stopPulse()
        }
    }

    /**
     * Besides the end of recording, this also runs on detach; clearing the alpha hides the halo
     * even if the set was stopped partway.
     */
    fun stopPulse() {
        pulseAnimatorSet?.cancel()
        pulseAnimatorSet = null
        pulseView.alpha = 0f
    }

    fun setMaxHeight(maxHeight: Int) {
        // An unchanged cap returns early and skips requesting a new layout pass.
        if (scrollView.maxHeight == maxHeight) return
        scrollView.maxHeight = maxHeight
        scrollView.requestLayout()
    }

    override fun onDetachedFromWindow() {
        // Both animators repeat forever, so they are cancelled here to stop updating views that
        // are no longer attached.
        stopPulse()
        readingAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Joins text, audio URL and translation visibility with "|", e.g. text "Hi" without audio
         * and with the translation shown gives "Hi||true"; toggling the translation therefore
         * changes the key.
         */
        fun buildKey(line: TutorLineBlock): String {
            return listOf(
                line.text,
                line.audio?.url.orEmpty(),
                line.translationVisible,
            ).joinToString("|")
        }

        const val ZERO = 0
    }
}
