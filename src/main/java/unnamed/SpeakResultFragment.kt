/*
 * Shows the outcome of a finished speaking session, built from fragment arguments: a required
 * parcelable summary, an optional map of feedback text by turn id, an optional from_completed flag
 * and an optional level name. onViewCreated first binds the overall score rings. It then inflates
 * one row per turn, each with an averaged score circle and a collapsible block of per-metric bars,
 * and finally picks which follow-up buttons to show. Rings, circles and bars all share the same
 * three score colors, chosen either by a level string or by thresholds of 80 and 50. Button taps
 * and no-access events go through SpeakResultCallback, while the other view model events drive a
 * progress bar or short toasts.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummary
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

/**
 * Hilt-injected screen whose view model, ad slot and argument readers all serve onViewCreated,
 * which cannot finish without the summary argument.
 */
@AndroidEntryPoint
class SpeakResultFragment : HiltFragmentBase4<FragmentSpeakResultBinding, ResumeSpeakSessionViewModel>() {

    val uiMode = UiMode.IMMERSIVE

    @get:JvmName("speakSessionViewModel")
    private val viewModel: ResumeSpeakSessionViewModel by viewModels()
    override fun getViewModel(): ResumeSpeakSessionViewModel = viewModel

    /**
     * Created once in init for the result-screen ad unit and attached to the ad container in
     * onViewCreated with the view lifecycle owner.
     */
    private val nativeAdSlot: NativeAdSlot

    init {
        val adUnit = "native_resultScreens"
        nativeAdSlot = NativeAdSlot(adUnit, "single")
    }

    // The host's view model (SpeakResultCallback shows the MASTER paywall through it).
    @JvmField
    val viewModelLazy: Lazy<HostViewModel> = activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_speak_result

    override fun getVariableId(): Int = 6

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nativeAdSlot.showInContainer(viewLifecycleOwner, binding.adResult)

        // The summary getter throws IllegalArgumentException when the argument is absent, so the
        // screen fails here rather than showing empty results.
        val summary = summaryArg()
        val hasScore = summary.scores != null

        // Score chips and level badges are mutually exclusive, so a summary without scores shows
        // only the badges.
        binding.groupScoreChips.isVisible = hasScore
        binding.groupLevelBadges.isVisible = !hasScore

        summary.scores?.let {
            bindRing(binding.ringOverviewPronunciation, binding.tvOverviewPronunciation, it.pronunciation, summaryArg().levels?.pronunciation)
            bindRing(binding.ringOverviewFluency, binding.tvOverviewFluency, it.fluency, summaryArg().levels?.fluency)
            bindRing(binding.ringOverviewProsody, binding.tvOverviewProsody, it.prosody, summaryArg().levels?.prosody)
        }

        // Clearing first means each pass starts from an empty container before one row per turn is
        // added.
        binding.containerTurns.removeAllViews()

        val inflater = layoutInflater
        // Turns are shown by their order field, whatever their position in the list.
        summary.turns.sortedBy { it.order }.forEach { turn ->
            val itemBinding = ItemSpeakResultTurnBinding.inflate(inflater, binding.containerTurns, false)
            itemBinding.tvExpected.text = turn.expectedText

            // Integer average of the three metrics; for example 90, 70 and 60 give 220 / 3 = 73,
            // with the remainder dropped.
            val score = turn.scores?.let { (it.pronunciation + it.fluency + it.prosody) / 3 }
            itemBinding.groupCircle.isVisible = score != null
            if (score != null) {
                // 80 and up is high, 50 to 79 is mid and below 50 is low, so the 73 above draws a
                // mid-colored circle labelled 73%.
                val color = when {
                    score >= 80 -> requireContext().getColor(R.color.speak_score_high_fg)
                    score >= 50 -> requireContext().getColor(R.color.speak_score_mid_fg)
                    else -> requireContext().getColor(R.color.speak_score_low_fg)
                }
                itemBinding.circleProgress.setColor(color)
                itemBinding.circleProgress.setProgress(score)
                itemBinding.tvCirclePct.text = "$score%"
                itemBinding.tvCirclePct.setTextColor(color)
            }
            val scores = turn.scores
            // Turns without scores hide both the toggle and the detail block, leaving only the
            // expected text with no circle.
            if (scores == null) {
                itemBinding.tvScoreToggle.isVisible = false
                itemBinding.llScores.isVisible = false
            } else {
                itemBinding.rowMetricPronunciation.bindMetric(R.string.speak_score_pronunciation, scores.pronunciation, turn.levels?.pronunciation)
                itemBinding.rowMetricFluency.bindMetric(R.string.speak_score_fluency, scores.fluency, turn.levels?.fluency)
                itemBinding.rowMetricProsody.bindMetric(R.string.speak_score_prosody, scores.prosody, turn.levels?.prosody)

                // The map is read from arguments again for each turn; a missing or non-map
                // argument becomes an empty map, so no feedback block shows.
                val feedbackByTurnId = (arguments?.getSerializable("feedback_by_turn_id") as? HashMap<*, *>)
                    ?: hashMapOf<String, String>()
                // A turn id with no entry gives null, which hides the feedback layout and sets
                // empty text.
                val turnFeedback = feedbackByTurnId[turn.turnId] as String?
                itemBinding.layoutFeedback.isVisible = !turnFeedback.isNullOrBlank()
                itemBinding.tvFeedback.text = turnFeedback ?: ""
                itemBinding.tvScoreToggle.isVisible = true
                itemBinding.tvScoreToggle.text = getString(R.string.speak_result_show_detail)
                itemBinding.tvScoreToggle.paintFlags =
                    itemBinding.tvScoreToggle.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                // Details start collapsed, and the toggle below flips from this state.
                itemBinding.llScores.isVisible = false

                ViewUiUtils.setOnSafeClick(itemBinding.tvScoreToggle) {
                    // Each tap inverts visibility and the label follows it, so the first tap
                    // reveals the metrics and switches to the hide label.
                    val showing = !itemBinding.llScores.isVisible
                    itemBinding.llScores.isVisible = showing
                    itemBinding.tvScoreToggle.text = getString(
                        if (showing) R.string.speak_result_hide_detail
                        else R.string.speak_result_show_detail
                    )
                }
            }
            binding.containerTurns.addView(itemBinding.root)
        }

        // A missing from_completed flag counts as false: the try-again row shows, the level-up
        // button hides and the roleplay check below runs.
        binding.btnTryAgainRow.isVisible = !(arguments?.getBoolean("from_completed", false) == true)
        binding.btnLevelUpSpeaking.isVisible = arguments?.getBoolean("from_completed", false) == true
        if (arguments?.getBoolean("from_completed", false) != true) {
            // Roleplay is offered only when the remote config flag is on and the finished session
            // was not itself in ROLEPLAY mode, compared case-insensitively.
            val showRoleplay = FirebaseRemoteConfig.getInstance().getBoolean("feature_speak_roleplay_enabled") &&
                !summaryArg().mode.equals("ROLEPLAY", ignoreCase = true)
            binding.btnChooseRoleplay.isVisible = showRoleplay
            val replayParams = binding.layoutReplay.layoutParams as? ViewGroup.MarginLayoutParams
            if (replayParams != null) {
                // 32dp converted to pixels, so at density 2.0 it becomes 64px; it is set as the
                // replay layout's end margin only when the roleplay button is visible, and reset
                // to 0 otherwise.
                val gapPx = (32 * resources.displayMetrics.density).toInt()
                replayParams.marginEnd = if (showRoleplay) gapPx else 0
                binding.layoutReplay.layoutParams = replayParams
            }
        }

        // The screen lives in the AI tab's container (ConversationShadowingFragment.pushFragment);
        // its buttons run SpeakResultCallback: 0 close, 1 replay, 2 roleplay, 3 shadowing.
        ViewUiUtils.setOnSafeClick(binding.btnClose) { SpeakResultCallback(this, 0).invoke() }
        ViewUiUtils.setOnSafeClick(binding.btnResultReplay) { SpeakResultCallback(this, 1).invoke() }
        ViewUiUtils.setOnSafeClick(binding.btnResultSwapRole) { SpeakResultCallback(this, 2).invoke() }
        ViewUiUtils.setOnSafeClick(binding.btnChooseRoleplay) { SpeakResultCallback(this, 2).invoke() }
        ViewUiUtils.setOnSafeClick(binding.btnResultRelearn) { SpeakResultCallback(this, 3).invoke() }

        // No access (no subscription, no trials left) shows the MASTER paywall (callback default).
        viewModel.noAccessEvent.observe(viewLifecycleOwner) {
            SpeakResultCallback(this, 4).invoke()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        viewModel.lockedEvent.observe(viewLifecycleOwner) {
            android.widget.Toast.makeText(requireContext(), R.string.ai_lock_message, android.widget.Toast.LENGTH_SHORT).show()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            android.widget.Toast.makeText(requireContext(), R.string.something_wrong, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A GOOD or FAIR level picks the color directly; with no level it falls back to the 80 and 50
     * value thresholds, and any other level string gives the low color, so value 85 with level
     * FAIR is drawn mid.
     */
    fun BaseMetricBinding.bindMetric(titleRes: Int, value: Int, level: String?) {
        tvMetricLabel.text = getString(titleRes)
        barMetric.progress = value
        tvMetricValue.text = "$value%"
        val colorRes = when {
            level == "GOOD" -> R.color.speak_score_high_fg
            level == "FAIR" -> R.color.speak_score_mid_fg
            level == null && value >= 80 -> R.color.speak_score_high_fg
            level == null && value >= 50 -> R.color.speak_score_mid_fg
            else -> R.color.speak_score_low_fg
        }
        val color = requireContext().getColor(colorRes)
        tvMetricValue.setTextColor(color)
        barMetric.progressTintList = ColorStateList.valueOf(color)
    }

    fun bindRing(ring: com.evvotec.englisheveryday.widgets.CircleProgressBar, text: android.widget.TextView, value: Int, level: String?) {
        // Here a null level takes the high color whatever the value, so the ring color depends
        // only on the level, while the value only sets progress and text.
        val colorRes = when (level) {
            null, "GOOD" -> R.color.speak_score_high_fg
            "FAIR" -> R.color.speak_score_mid_fg
            else -> R.color.speak_score_low_fg
        }
        val color = requireContext().getColor(colorRes)
        ring.setColor(color)
        ring.setProgress(value)
        text.text = "$value%"
        text.setTextColor(color)
    }

    fun summaryArg(): SpeakSessionSummary {
        return arguments?.getParcelable<SpeakSessionSummary>("summary")
            ?: throw IllegalArgumentException("SpeakResultFragment requires summary")
    }

    /**
     * Parses the level argument by enum name; a missing or unknown name falls back to BEGINNER
     * instead of throwing.
     */
    fun getLevel(): ConversationLevel {
        return arguments?.getString("level")?.let { levelName ->
            runCatching { ConversationLevel.valueOf(levelName) }.getOrNull()
        } ?: ConversationLevel.BEGINNER
    }

    companion object {
        @JvmField
        var stableFlag = 0

        const val DEFAULT_INDEX = 0
    }
}
