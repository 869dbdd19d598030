/*
 * Runs the onboarding step where the user picks a tutor: a hero area shows the selected tutor's
 * avatar, name, tag and tagline, a chip row is built from TutorPickOption.all(), and a greeting
 * clip plays. Chip taps, prev/next buttons, hero taps and horizontal swipes on the stage all lead
 * into selectTutor. selectTutor stores the voice in HtmlText.selectedTutor, animates the hero, and
 * replays the greeting. updateTutorViews re-derives all hero and chip styling from selectedIndex,
 * and adjustAvatarSize fits the avatar to the stage height on a global layout pass. The player is
 * released before each new clip and on back, continue, stop and destroy.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.new4english.learnenglish.R
import com.new4english.learnenglish.databinding.ActivityOnboardingTutorPickBinding
import com.evvotec.englisheveryday.App

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.min

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import timber.log.Timber

import unnamed.Analytics4
import unnamed.AppUtils5
import unnamed.HtmlText
import unnamed.MarkdownBoldFormatter
import unnamed.MiscHelper
import unnamed.RepositoryViewModel11
import unnamed.SwipeGestureListener
import unnamed.TutorChip
import unnamed.TutorPickOption
import unnamed.UtilsLego
import unnamed.applySystemBarPadding

// Onboarding step: tutor selection. A horizontal swipe hero, one chip per tutor and an audio
// greeting for the selected tutor.
@AndroidEntryPoint
class OnboardingTutorPickActivity : Hilt_OnboardingTutorPickActivity() {

    private val viewModel: RepositoryViewModel11 by viewModels()

    private lateinit var binding: ActivityOnboardingTutorPickBinding

    /**
     * Every index in this screen refers to this list: selectedIndex points into it, and chip i is
     * built from tutors[i].
     */
    private val tutors: List<TutorPickOption> by lazy { TutorPickOption.all() }

    /**
     * Index of the shown tutor; restored from HtmlText.selectedTutor in onCreate and changed
     * afterwards only by selectTutor.
     */
    private var selectedIndex = DEFAULT_INDEX
    /**
     * True only after a fresh onCreate; onResume clears it, so the screen_view event is logged
     * once per fresh start and not on recreation.
     */
    private var firstResume = false

    /**
     * Kept in the same order as tutors, so updateTutorViews can pair chips[i] with tutors[i].
     */
    private val chips = mutableListOf<TutorChip>()
    /**
     * Starts at onb_tutor_avatar and may be changed by adjustAvatarSize; updateRingSize reads it
     * for both the avatar and its ring.
     */
    private var avatarSize = 0
    /**
     * Set only when adjustAvatarSize actually changes the size, so later global layout callbacks
     * return at once.
     */
    private var sizeAdjusted = false

    /**
     * Null whenever no greeting is loaded; releasePlayer clears it.
     */
    private var player: MediaPlayer? = null

    /**
     * Assigned near the end of onCreate and called from dispatchTouchEvent for gestures that began
     * on the stage.
     */
    private lateinit var swipeHandler: (MotionEvent) -> Unit
    /**
     * Decided on ACTION_DOWN and kept for the whole gesture, so moves that leave the stage still
     * reach the swipe detector.
     */
    private var touchInside = false
    /**
     * Set by the swipe callback and consumed by the next dispatched event.
     */
    private var cancelTouch = false

    private val tutor: TutorPickOption get() = tutors[selectedIndex]

    private val character get() = binding.includeCharacter

    /**
     * The locale is applied to the base context first, and the result is then wrapped by ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(App.setLocale(newBase)))
    }

    // Touches that start on the stage also feed the swipe detector; a recognised swipe cancels
    // the rest of the gesture for the views below.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // rawX/rawY are screen coordinates, so the stage bounds come from getLocationOnScreen. For
        // example, with the stage at y=300 and 900px tall, a down at rawY=250 falls outside and
        // the gesture never reaches the detector.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val loc = IntArray(2)
            binding.stage.getLocationOnScreen(loc)
            touchInside = ev.rawX in loc[0].toFloat()..(loc[0] + binding.stage.width).toFloat() &&
                    ev.rawY in loc[1].toFloat()..(loc[1] + binding.stage.height).toFloat()
        }
        if (touchInside) swipeHandler.invoke(ev)
        // Checked after the detector has run on this same event, so the event that produced the
        // swipe is itself turned into ACTION_CANCEL before children see it, and the hero or chip
        // click listeners do not also fire.
        if (cancelTouch) {
            cancelTouch = false
            ev.action = MotionEvent.ACTION_CANCEL
        }
        // Runs after the rewrite above, so a cancelled swipe also clears touchInside.
        if (ev.actionMasked == MotionEvent.ACTION_UP ||
            ev.actionMasked == MotionEvent.ACTION_CANCEL) touchInside = false
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lock to portrait on phone layouts.
        if (resources.getBoolean(R.bool.onb_phone_layout)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = ActivityOnboardingTutorPickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applySystemBarPadding(binding.root, true, true)
        UtilsLego.setupWindow(this)
        UtilsLego.setupButton(this, binding.btnContinue)

        // selectTutor writes the choice into HtmlText.selectedTutor, so a recreated activity comes
        // back on the same tutor. An unknown voice (-1) falls back to DEFAULT_INDEX.
        selectedIndex = tutors.indexOfFirst { it.persona.voice == HtmlText.selectedTutor }
            .takeIf { it >= 0 } ?: DEFAULT_INDEX

        // The initial size is the target size; adjustAvatarSize may later shrink it or grow it
        // back toward this value.
        avatarSize = resources.getDimensionPixelSize(R.dimen.onb_tutor_avatar)

        binding.tvTitle.text = MarkdownBoldFormatter.formatBoldText(
            this, getString(R.string.onb_tutor_title), "fonts/Inter_18pt-SemiBold.ttf", getColor(R.color.onb_brand500))
        binding.tvNote.setText(R.string.onb_tutor_note)
        character.tvDesc.maxWidth = resources.getDimensionPixelSize(R.dimen.onb_tutor_desc_max_w)

        // Build the identity chips once; their presentation is re-derived in updateTutorViews().
        val chipH = resources.getDimensionPixelSize(R.dimen.onb_tutor_chip_h)
        val gap = resources.getDimensionPixelSize(R.dimen.onb_tutor_chip_gap)
        val avatarPx = resources.getDimensionPixelSize(R.dimen.onb_tutor_chip_avatar)
        val textSp = resources.getInteger(R.integer.onb_tutor_chip_sp).toFloat()
        // Clear first so a repeated build doesn't stack duplicate chips.
        binding.chips.removeAllViews()
        chips.clear()
        tutors.forEachIndexed { i, t ->
            val cell = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                isClickable = true
                isFocusable = true
            }
            // A zero chip-avatar dimension builds label-only chips.
            if (avatarPx > 0) {
                val avatar = ShapeableImageView(this).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                        .setAllCornerSizes(RelativeCornerSize(0.5f)).build()
                    // When voiceDrawableId returns null, the avatar view stays without an image.
                    MiscHelper.voiceDrawableId(t.persona.voice)?.let { setImageResource(it) }
                }
                cell.addView(avatar, LinearLayout.LayoutParams(avatarPx, avatarPx).apply {
                    marginEnd = dpToPx(8)
                })
            }
            val label = TextView(this).apply {
                text = t.persona.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp)
                includeFontPadding = false
                maxLines = 1
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }
            cell.addView(label)
            // Chip taps always pass forward=1, so the hero slides left whatever the chip's
            // position; tapping the already-selected chip does nothing, because selectTutor
            // returns early.
            cell.setOnClickListener { selectTutor(i, forward = 1) }
            // Zero width with weight 1 makes all chips share the strip equally, and the gap is
            // added only before the second and later chips.
            binding.chips.addView(cell, LinearLayout.LayoutParams(0, chipH, 1f).apply {
                if (i > 0) marginStart = gap
            })
            chips.add(TutorChip(cell, label))
        }

        // Cap the chip strip's width at chip_max_w once its parent has been laid out.
        val chipsCap = resources.getDimensionPixelSize(R.dimen.onb_tutor_chip_max_w)
        (binding.chips.parent as? View)?.doOnLayout { parent ->
            val clamped = min(parent.width, chipsCap)
            // For example, a 1080px parent with a 600px cap gives the strip 600px, while a 500px
            // parent keeps 500px. The width is only written when the strip sits directly in a
            // FrameLayout.
            if (binding.chips.layoutParams.width != clamped && binding.chips.parent is FrameLayout) {
                binding.chips.updateLayoutParams<ViewGroup.LayoutParams> { width = clamped }
            }
        }

        updateTutorViews()

        // The greeting only plays on a fresh start, not when the activity is recreated.
        val isConfigRecreate = savedInstanceState != null
        // A non-null savedInstanceState means the activity was recreated, so both the greeting and
        // the analytics event are skipped.
        firstResume = !isConfigRecreate

        if (!isConfigRecreate) playGreeting()

        // Both buttons wrap around: with 3 tutors, next from index 2 gives 0, and prev from 0
        // gives (0 - 1 + 3) % 3 = 2.
        character.btnNext.setOnClickListener { selectTutor((selectedIndex + 1) % tutors.size, forward = 1) }
        character.btnPrev.setOnClickListener {
            selectTutor((selectedIndex - 1 + tutors.size) % tutors.size, forward = -1)
        }

        // Tapping the avatar ring or any of the persona labels moves on to the next persona.
        listOf(
            character.ringFrame,
            character.tvName,
            character.tvTag,
            character.tvDesc,
        ).forEach { it.setOnClickListener { selectTutor((selectedIndex + 1) % tutors.size, forward = 1) } }

        // The listener is given 40dp converted to pixels, for example 110px at density 2.75.
        val detector = GestureDetector(
            binding.stage.context,
            SwipeGestureListener(binding.stage.resources.displayMetrics.density * 40f) { direction: Int ->
                cancelTouch = true
                // The direction is added to the index with the same wrap-around as the buttons and
                // is also passed as the slide direction, so with 3 tutors a direction of -1 from
                // index 0 selects 2.
                selectTutor((selectedIndex + direction + tutors.size) % tutors.size, forward = direction)
            }
        )
        // Wrapping the detector here lets dispatchTouchEvent feed it without holding the detector
        // itself.
        swipeHandler = { detector.onTouchEvent(it) }

        binding.btnBack.setOnClickListener {
            releasePlayer()
            finish()
        }

        // System back behaves like the back button: the greeting stops and the activity finishes
        // without setting a result.
        onBackPressedDispatcher.addCallback(this) {
            releasePlayer()
            finish()
        }

        // Continue is the only exit that sets RESULT_OK.
        binding.btnContinue.setOnClickListener {
            releasePlayer()
            setResult(RESULT_OK)
            finish()
        }

        // Size the avatar against the available height once the layout has been laid out.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener { adjustAvatarSize() }
    }

    /**
     * Releasing first ensures only one MediaPlayer exists at a time, even when selections come in
     * quick succession.
     */
    private fun playGreeting() {
        releasePlayer()
        val voice = tutor.persona.voice
        // The "emma" voice reuses the "harper" greeting clip.
        val clip = "onb_tutor_pick_${if (voice == "emma") "harper" else voice}"
        // getIdentifier returns 0 for a missing resource, and runCatching maps any exception to 0
        // as well, so both cases end in the silent return below.
        val raw = runCatching { resources.getIdentifier(clip, "raw", packageName) }.getOrDefault(0)
        if (raw == 0) {
            Timber.tag("ONB_TUTOR")
            Timber.d("greeting clip for %s missing, no audio", voice)
            return
        }
        // If create throws or returns null, player stays null, no listeners are set, and nothing
        // plays.
        player = runCatching {
            MediaPlayer.create(this, raw, AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build(), AudioManager.AUDIO_SESSION_ID_GENERATE)
        }.getOrNull()?.apply {
            // After the clip finishes, the player is freed and the field set back to null.
            setOnCompletionListener { releasePlayer() }
            // Returning true marks the error as handled, so the completion listener is not called
            // as well.
            setOnErrorListener { _, _, _ -> releasePlayer(); true }
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // runCatching keeps an analytics failure from breaking onResume.
            runCatching { Analytics4.logAnalyticsEvent("screen_view", "screen_name", "onb_tutor_pick") }
        }
    }

    /**
     * The greeting is not resumed when the activity comes back after being stopped.
     */
    override fun onStop() { releasePlayer(); super.onStop() }
    override fun onDestroy() { releasePlayer(); super.onDestroy() }

    private fun releasePlayer() {
        // The field is cleared before stopping, so a listener that calls back in during teardown
        // finds null. stop sits in runCatching because it can throw in some player states, but
        // release is always reached.
        player?.let { p ->
            player = null
            runCatching { p.stop() }
            p.release()
        }
    }

    private fun selectTutor(newIndex: Int, forward: Int) {
        // Reselecting the current tutor causes no animation, no write to HtmlText and no replayed
        // greeting.
        if (newIndex == selectedIndex) return
        selectedIndex = newIndex
        // Mirror the newly-selected voice onto the app-wide voice id and flag it for syncing.
        val chosen = tutors[selectedIndex].persona.voice
        // The voice and the ready flag are written only when the choice differs from what HtmlText
        // already holds.
        if (chosen != HtmlText.selectedTutor) { HtmlText.selectedTutor = chosen; HtmlText.ready = true }

        // Slide the hero out, then show the new tutor and slide it back in.
        val out = listOf(character.ringFrame, character.tvName, character.tvTag, character.tvDesc)
        // With forward=1 the old content fades out toward -64dp (left) and the new content enters
        // from +64dp (right); forward=-1 mirrors this.
        val offset = dpToPx(64) * forward
        out.forEach { view ->
            view.animate().cancel()
            view.animate().translationX(-offset.toFloat()).alpha(0f).setDuration(125)
                .withEndAction {
                    // This runs in each of the four end actions, so it fires four times per
                    // switch, each time reading selectedIndex as it is then.
                    updateTutorViews()
                    view.translationX = offset.toFloat()
                    view.animate().translationX(0f).alpha(1f).setDuration(125).start()
                }.start()
        }
        // Play the newly-selected tutor's greeting.
        playGreeting()
    }

    private fun updateTutorViews() {
        val current = tutor
        // Night mode is read from the current configuration on every call, so each refresh uses
        // the palette for the active theme.
        val dark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        val palette = AppUtils5.resolvePersonaVoice(current.persona, dark)
        MiscHelper.voiceDrawableId(current.persona.voice)?.let { character.ivAvatar.setImageResource(it) }
        character.ivAvatar.strokeColor = ColorStateList.valueOf(palette.border)
        character.ringFrame.background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(palette.tint) }
        character.tvName.text = current.persona.name
        character.tvName.setTextColor(palette.primary)
        character.tvTag.text = getString(R.string.onb_tutor_tag_format, getString(current.tagTemplate), current.tagArg)
        character.tvTag.setTextColor(palette.primary)
        character.tvTag.background = GradientDrawable().apply { cornerRadius = dpToPx(100).toFloat(); setColor(palette.tint) }
        character.tvDesc.setText(current.tagline)
        updateRingSize()

        // Every chip is restyled on each call: the selected one takes its own palette's primary
        // and tint colours, and the others use the shared chip colours.
        chips.forEachIndexed { i, chip ->
            val chipTutor = tutors[i]
            val selected = i == selectedIndex
            val chipPalette = AppUtils5.resolvePersonaVoice(chipTutor.persona, dark)
            val chipHeight = resources.getDimensionPixelSize(R.dimen.onb_tutor_chip_h)
            chip.cell.background = GradientDrawable().apply {
                // A radius of half the chip height gives fully rounded ends.
                cornerRadius = chipHeight / 2f
                setStroke(dpToPx(1), if (selected) chipPalette.primary else getColor(R.color.onb_tutor_chip_border))
                setColor(if (selected) chipPalette.tint else getColor(R.color.onb_tutor_chip_bg))
            }
            chip.label.setTextColor(if (selected) chipPalette.primary else getColor(R.color.onb_tutor_chip_text))
            chip.label.typeface = Typeface.create(Typeface.DEFAULT, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    // Apply avatarSize to the avatar, and to its ring with ring_extra added on each side.
    private fun updateRingSize() {
        // For example, an avatarSize of 160px with a ring_extra of 6px gives a 172px ring.
        val pad = resources.getDimensionPixelSize(R.dimen.onb_tutor_ring_extra)
        val avatar = character.ivAvatar
        avatar.layoutParams = avatar.layoutParams.apply {
            height = avatarSize
            width = avatarSize
        }
        val ring = character.ringFrame
        ring.layoutParams = ring.layoutParams.apply {
            width = avatarSize + pad * 2
            height = avatarSize + pad * 2
        }
    }

    // Measure the hero column's natural height and fit the avatar to the stage: shrink it (not
    // below avatar_min) when the column overflows, or grow it towards the target size when there
    // is spare height. Adjusts at most once.
    private fun adjustAvatarSize() {
        if (sizeAdjusted) return
        val target = resources.getDimensionPixelSize(R.dimen.onb_tutor_avatar)
        val floor = resources.getDimensionPixelSize(R.dimen.onb_tutor_avatar_min)
        val stageH = binding.stage.height
        // The global layout listener keeps firing, so this waits until both the stage and the hero
        // column have real sizes.
        if (stageH <= 0 || character.root.width <= 0) return
        // Measuring with an UNSPECIFIED height gives the column's natural height, whatever space
        // the stage currently offers it.
        character.root.measure(
            View.MeasureSpec.makeMeasureSpec(character.root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val remainder = stageH - character.root.measuredHeight
        val newSize = when {
            // For example, a stage of 800px and a column of 860px give a remainder of -60, so an
            // avatarSize of 200 becomes 140 (kept if the floor is 120).
            remainder < 0 -> (avatarSize + remainder).coerceAtLeast(floor)   // overflow -> shrink
            // For example, at density 2.75 (8dp = 22px, 4dp = 11px), an avatarSize of 140 with
            // 30px spare becomes 140 + 30 - 11 = 159, capped at the target.
            avatarSize < target && remainder > dpToPx(8) ->
                (avatarSize + remainder - dpToPx(4)).coerceAtMost(target) // spare height -> grow
            else -> avatarSize
        }
        if (newSize != avatarSize) {
            // When the size comes out unchanged, the flag stays false and the check repeats on the
            // next layout pass.
            sizeAdjusted = true
            avatarSize = newSize
            updateRingSize()
            // Posting defers the relayout until after the current global layout callback has
            // returned.
            binding.root.post { binding.root.requestLayout() }
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 8dp at density 2.625 gives 21.5,
     * which truncates to 21.
     */
    private fun dpToPx(dp: Int) = (dp * resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        // Index used when HtmlText.selectedTutor matches no tutor's voice.
        const val DEFAULT_INDEX = 0
    }
}
