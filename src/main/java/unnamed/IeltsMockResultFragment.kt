/*
 * Shows the result of an IELTS mock attempt as three stacked sections: an overall band card, one
 * card per skill with a score bar and optional transcript or regrade buttons, and a synthesis card
 * that compares the skills. onViewCreated wires observers on the view model's LiveData. Each
 * loading-state change calls renderState, which switches between the status block and the content.
 * For a loaded attempt it rebuilds every view through renderLoaded. Changes to pending regrades or
 * to the error flag re-run renderState with the current state, because button enablement is read
 * only while views are built. onResume reloads the mock and onPause disposes any pending request.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexWrap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.flexbox.FlexboxLayout
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt injects this fragment, which viewModels() needs to supply MockResultViewModel.
 */
@AndroidEntryPoint
class IeltsMockResultFragment :
    HiltBindingFragment<IeltsMockHubBinding, MockResultViewModel>() {

    override val variableId: Int = 6
    override val layoutId: Int = R.layout.fragment_ielts_mock_page
    /**
     * Scoped to the fragment, so mockId, isInitialized and pendingRequest outlive view re-creation
     * and are not reset when the view is rebuilt.
     */
    override val viewModel: MockResultViewModel by viewModels()

    /**
     * Maps each state to a fixed visibility set. Loading shows the status block with only the
     * spinner. Error shows the title and the retry button. Loaded hides the status block and
     * rebuilds the content. This runs on every emission from several observers, so rebuilding must
     * be repeatable.
     */
    fun renderState(state: MockResultUiState) {
        val bi = binding
        val errorGroup = bi.blockStatus
        val errorTitle = bi.tvStatus
        val errorMsg = bi.statusSpinner
        val retryBtn = bi.btnStatusRetry
        val content = bi.containerContent

        when (state) {
            MockResultUiState.Loading -> {
                content.visibility = View.GONE
                errorGroup.visibility = View.VISIBLE
                errorTitle.visibility = View.GONE
                errorMsg.visibility = View.VISIBLE
                retryBtn.visibility = View.GONE
            }
            MockResultUiState.Error -> {
                content.visibility = View.GONE
                errorGroup.visibility = View.VISIBLE
                errorTitle.visibility = View.VISIBLE
                errorMsg.visibility = View.GONE
                retryBtn.visibility = View.VISIBLE
            }
            is MockResultUiState.Loaded -> {
                errorGroup.visibility = View.GONE
                content.visibility = View.VISIBLE
                renderLoaded(state.attempt)
            }
        }
    }

    /**
     * Builds the overall, skills and synthesis sections in that order into containerContent. It
     * reads errorStateView and resultStateView at build time, so button states stay current only
     * because the observers in onViewCreated call it again.
     */
    private fun renderLoaded(mock: IeltsMockAttemptEntity) {
        val bi = binding
        val container = bi.containerContent
        val ctx = requireContext()

        // Clear views from any prior render
        container.removeAllViews()

        val card = ReaderViewFactory.createDividedLayout(ctx, 24, 20, 20, 0)

        // Section 1: Overall card. The flag counts as on when it cannot be read.
        val flagOn = (try {
            FirebaseRemoteConfig.getInstance().getBoolean("ieltsResultV2")
        } catch (e: Throwable) { true }) as Boolean

        // Meta chips (only when flag on): duration and finished date.
        if (flagOn) {
            // listOfNotNull drops a chip whose field is null. With both durationMin and finishedAt
            // null the list is empty and no row is added.
            val metaChips = listOfNotNull(
                mock.durationMin?.let {
                    IeltsMiniViewFactory.createChip(
                        ctx, getString(R.string.ielts_mini_chip_minutes, it.toInt()), R.drawable.ic_uui_clock
                    )
                },
                mock.finishedAt?.let {
                    // finishedAt is read as epoch milliseconds. A value of 0 or less still yields
                    // a chip, but with empty text rather than no chip.
                    val dateStr = if (it.toLong() > 0L) {
                        val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        fmt.format(Date(it.toLong()))
                    } else ""
                    IeltsMiniViewFactory.createChip(ctx, dateStr)
                }
            )
            // Skipping an empty list avoids a flex row that would still take its 12dp bottom
            // margin.
            if (metaChips.isNotEmpty()) {
                val metaRow = FlexboxLayout(ctx).apply {
                    flexWrap = FlexWrap.WRAP
                    metaChips.forEach { chip -> addView(chip) }
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    (layoutParams as LinearLayout.LayoutParams).bottomMargin = ReaderViewFactory.toPixels(12, ctx)
                }
                card.addView(metaRow)
            }
        }

        // A missing overall band shows a dash at the same 64sp size.
        val text = mock.overallBand ?: "—"
        val bandText = TutorUi.createStyledText(ctx, text, 64f).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            includeFontPadding = false
        }
        val rightCol = TutorUi.createColumn(0, ctx).apply {
            // A width of 0 with weight 1 lets the label column take all the width left beside the
            // band number.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setPadding(0, 0, 0, ReaderViewFactory.toPixels(6, ctx))
        }
        rightCol.addView(TutorUi.createSpacedLabel(
            ctx, getString(R.string.ielts_mock_result_overall), 10.5f, R.color.reading_text_tertiary, 0.13f
        ))
        // The topMargin cast in this apply block assumes createStyledText already set
        // LinearLayout.LayoutParams on the view. Any other params type would throw
        // ClassCastException.
        rightCol.addView(TutorUi.createStyledText(
            ctx, getString(R.string.ielts_mock_result_overall_note), 12.5f, R.color.reading_text_secondary
        ).apply {
            (layoutParams as LinearLayout.LayoutParams).topMargin = ReaderViewFactory.toPixels(3, ctx)
        })
        val row = TutorUi.createDividedLayout(ctx, 16, bandText, rightCol)
        row.gravity = Gravity.BOTTOM
        card.addView(row)

        // Disclaimer (only when flag off)
        if (!flagOn) {
            card.addView(TutorUi.createStyledText(
                ctx, getString(R.string.ielts_mock_result_disclaimer), 11f, R.color.reading_text_tertiary
            ).apply {
                (layoutParams as LinearLayout.LayoutParams).topMargin = ReaderViewFactory.toPixels(14, ctx)
            })
        }
        container.addView(card)

        // Section 2: Skill cards
        val skillTitle = ReaderViewFactory.createSectionHeader(ctx, getString(R.string.ielts_mock_result_skills_title))
        container.addView(skillTitle)

        val scoreMap = mock.scoreMap()
        // minBand is set only when every skill in SkillType.ORDER has a score. For example, bands
        // 6.0, 5.5, 7.0 and 6.5 give 5.5. If one skill is unscored, minBand is null and no Lowest
        // chip appears.
        val minBand = if (scoreMap.size == SkillType.ORDER.size) scoreMap.values.minOrNull() else null
        // When all bands are equal, such as all 6.5, no skill is marked lowest.
        val allEqual = scoreMap.isNotEmpty() && scoreMap.values.all { it == scoreMap.values.first() }

        for (skill in SkillType.ORDER) {
            val result = mock.result(skill)
            val band = result?.band
            // Several skills can share the minimum. With bands 5.5, 5.5, 7.0 and 6.5, both 5.5
            // skills get the chip and the highlighted bar.
            val isLowest = minBand != null && !allEqual && scoreMap[skill] == minBand

            val line = HashUtils2.createLinearLayout(ctx, 0, 16)

            // Skill name
            line.addView(TutorUi.createStyledText(ctx, IeltsMockFlow.skillName(ctx, skill), 14f).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            })

            // Lowest-skill chip
            if (isLowest) {
                line.addView(TextView(ctx).apply {
                    setText(R.string.ielts_mock_result_lowest)
                    textSize = 10f
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(ctx.getColor(R.color.ielts_hint_title))
                    background = ReaderViewFactory.createRoundedBackground(ctx, R.color.ielts_hint_bg, 99)
                    setPadding(ReaderViewFactory.toPixels(8, ctx), ReaderViewFactory.toPixels(2, ctx),
                        ReaderViewFactory.toPixels(8, ctx), ReaderViewFactory.toPixels(2, ctx))
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { marginEnd = ReaderViewFactory.toPixels(9, ctx) }
                })
            }

            // Band
            line.addView(when {
                // Locale.ROOT keeps "." as the decimal mark on any device locale. For example, 6.5
                // gives "6.5" and 7 gives "7.0".
                band != null -> TutorUi.createStyledText(ctx, String.format(Locale.ROOT, "%.1f", band), 18f)
                // The order of checks matters: a band wins over any status. Only the literal
                // statuses "failed" and "grading" get special text, and everything else, including
                // a missing result, shows a dash.
                result?.status == "failed" ->
                    TutorUi.createTextView(ctx, getString(R.string.ielts_mock_result_failed),
                        13f, R.color.reading_feedback_bad_fg, true)
                result?.status == "grading" ->
                    TutorUi.createStyledText(ctx, getString(R.string.ielts_mock_result_grading),
                        13f, R.color.reading_text_tertiary)
                else -> TutorUi.createStyledText(ctx, "—", 18f)
            }.apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

            val barCard = ReaderViewFactory.createDividedLayout(ctx, 14, 20, 14, 7)
            barCard.addView(line)

            // Score bar
            val ratio = (band?.let { it / 9.0 } ?: 0.0).toFloat().coerceIn(0f, 1f)
            barCard.addView(LinearLayout(ctx).apply {
                background = ReaderViewFactory.createRoundedBackground(ctx, R.color.reading_track_bg, 99)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ReaderViewFactory.toPixels(4, ctx)
                )
                addView(View(ctx).apply {
                    background = ReaderViewFactory.createRoundedBackground(ctx,
                        if (isLowest) R.color.ielts_hl_pill_stroke else R.color.reading_brand_600, 99)
                    // The filled view and the spacer at 205 split the track by weights ratio and 1
                    // - ratio. The filled part therefore covers exactly ratio of the width.
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, ratio)
                })
                addView(View(ctx).apply {
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f - ratio)
                })
            })

            // Transcript button for listening (before regrade button)
            val refId = result?.refId
            val testId = mock.tests[skill]?.id
            // The transcript button needs all of these: the listening skill, a submitted skill, a
            // refId, and a non-blank test id.
            if (skill == SkillType.LISTENING && mock.isSubmitted(skill) && refId != null && testId != null && !testId.isBlank()) {
                // While errorStateView is true, the button is disabled and dimmed. Its observer
                // re-renders when the flag changes.
                val isDisabled = viewModel.errorStateView.value == true
                val transcriptBtn = TutorUi.createOutlineButton(ctx, getString(R.string.ielts_result_transcript), 30, R.color.reading_brand_600) {
                    viewModel.openTranscript(testId, refId)
                }
                transcriptBtn.isEnabled = !isDisabled
                transcriptBtn.alpha = if (isDisabled) 0.5f else 1f
                barCard.addView(transcriptBtn)
            }

            // Regrade button (writing/speaking failed)
            val isWritingOrSpeaking = skill == SkillType.WRITING || skill == SkillType.SPEAKING
            if (result?.status == "failed" && refId != null && isWritingOrSpeaking) {
                // The button is disabled while resultStateView's value contains this refId. A
                // regrade request is then treated as pending, and the resultStateView observer
                // re-renders when that changes.
                val isRequesting = viewModel.resultStateView.value?.contains(refId) == true
                val regradeBtn = TutorUi.createOutlineButton(ctx, getString(R.string.ielts_mock_result_regrade), 30, R.color.reading_brand_600) {
                    viewModel.requestRegrade(skill, refId)
                }
                regradeBtn.isEnabled = !isRequesting
                regradeBtn.alpha = if (isRequesting) 0.5f else 1f
                barCard.addView(regradeBtn)
            }
            // Each skill adds its card and then a 1dp divider, so a divider also follows the last
            // skill.
            container.addView(barCard)

            // Divider
            container.addView(View(ctx).apply {
                setBackgroundColor(ctx.getColor(R.color.reading_border_subtle))
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ReaderViewFactory.toPixels(1, ctx)
                )
            })
        }

        // Section 3: Synthesis. With every skill scored, compare the lowest and highest band;
        // otherwise report a failed component or keep waiting for grading.
        val gap: IeltsSkillGap = if (scoreMap.size == SkillType.ORDER.size) {
            // Reached only when every skill has a score. Equal extremes give the Equal case.
            val lowestBand = scoreMap.values.min()
            val highestBand = scoreMap.values.max()
            if (lowestBand == highestBand) {
                IeltsSkillGap.Equal(lowestBand)
            } else {
                // Ties go to the skill that comes first in SkillType.ORDER. For example, lowest
                // 5.5 and highest 7.5 give a diff of 2.0, shown as "2.0".
                val lowest = SkillType.ORDER.first { scoreMap[it] == lowestBand }
                val highest = SkillType.ORDER.first { scoreMap[it] == highestBand }
                IeltsSkillGap.WeakSkill(lowest, lowestBand, highest, highestBand - lowestBand)
            }
        } else if (mock.results.any { it.status == "failed" }) {
            IeltsSkillGap.Failed
        } else {
            IeltsSkillGap.Waiting
        }
        val synthesisCard = ReaderViewFactory.createDividedLayout(ctx, 18, 20, 26, 10)
        // The weak-skill string takes five arguments, and the lowest skill's name fills both the
        // first and the last.
        val synthText = when (gap) {
            is IeltsSkillGap.WeakSkill -> getString(R.string.ielts_mock_result_weak_line,
                IeltsMockFlow.skillName(ctx, gap.lowest), String.format(Locale.ROOT, "%.1f", gap.lowestBand),
                IeltsMockFlow.skillName(ctx, gap.highest), String.format(Locale.ROOT, "%.1f", gap.diff),
                IeltsMockFlow.skillName(ctx, gap.lowest))
            is IeltsSkillGap.Equal -> getString(R.string.ielts_mock_result_even_line,
                String.format(Locale.ROOT, "%.1f", gap.overall))
            IeltsSkillGap.Failed -> getString(R.string.ielts_mock_result_failed_line)
            IeltsSkillGap.Waiting -> getString(R.string.ielts_mock_result_waiting_line)
        }
        synthesisCard.addView(TutorUi.createStyledText(ctx, synthText,
            13f, R.color.ielts_hint_title).apply {
            background = ReaderViewFactory.createRoundedBackground(ctx, R.color.ielts_hint_bg, 12)
            setPadding(
                ReaderViewFactory.toPixels(14, ctx), ReaderViewFactory.toPixels(13, ctx),
                ReaderViewFactory.toPixels(14, ctx), ReaderViewFactory.toPixels(13, ctx)
            )
            setLineSpacing(0f, 1.25f)
        })

        // Tips button (only when skill gap)
        (gap as? IeltsSkillGap.WeakSkill)?.lowest?.let { lowest ->
            synthesisCard.addView(TutorUi.createPrimaryButton(0, {
                // WritingSkill.valueOf needs a WritingSkill constant with the same name as the
                // SkillType. Otherwise the tap throws IllegalArgumentException.
                IeltsNavigator.showTips(this@IeltsMockResultFragment, WritingSkill.valueOf(lowest.name))
            }, ctx, getString(R.string.ielts_mock_result_tips)))
        }

        // Redo mock button
        synthesisCard.addView(TutorUi.createSecondaryButton(
            ctx, getString(R.string.ielts_mock_result_redo)) {
            IeltsMockFlow.returnToHub(this@IeltsMockResultFragment)
        })
        container.addView(synthesisCard)

        // Analytics: log ielts_mock_result_view once per view model instance
        if (!viewModel.isInitialized) {
            viewModel.isInitialized = true
            // An overall band means "done". Without one, any failed result means "failed", and
            // anything else means "grading".
            val status = if (mock.overallBand != null) "done" else if (mock.results.any { it.status == "failed" }) "failed" else "grading"
            val overallBand = mock.overallBand
            // A missing "source" argument is logged as an empty string.
            val source = requireArguments().getString("source") ?: ""
            AnalyticsTracker2.logEvent("ielts_mock_result_view",
                "mock_id", mock.id,
                "status", status,
                "source", source,
                *(if (overallBand == null) arrayOf<Any>() else arrayOf<Any>("overall_band", overallBand)))
        }
        // Unlike the analytics event above, this call runs on every Loaded render. It passes the
        // freshResult argument and whether an overall band exists.
        IeltsCompletionPopup.showDialog(this,
            IeltsCompletionPopup.completionEvent(IeltsCompletionPopup.Source.MOCK,
                requireArguments().getBoolean("freshResult"), null, mock.overallBand != null, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Preconditions3.configure(binding.header, false, false, false, false)
        binding.tvHeaderTitle.setText(R.string.ielts_mock_result_title)
        // The back icon pops the parent fragment manager's back stack.
        binding.ivBack.setClickAction { parentFragmentManager.popBackStack() }

        // Retry reloads the same mock through the view model.
        binding.btnStatusRetry.setClickAction { viewModel.loadMock() }

        // Bound to the view lifecycle, so the callback is removed with the view; back leaves the
        // screen (BackPressHandler kind 14).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 14))

        viewModel.loadingStateView.observe(viewLifecycleOwner) { renderState(it) }
        // Re-render so the regrade buttons follow the pending requests
        viewModel.resultStateView.observe(viewLifecycleOwner) {
            // Nothing renders if no loading state has been emitted yet.
            viewModel.loadingStateView.value?.let { state -> renderState(state) }
        }
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            // retryEvent carries a skill, whose display name fills the toast text.
            Toast.makeText(requireContext(), getString(R.string.result_toast_retry_sent, IeltsMockFlow.skillName(requireContext(), it)), Toast.LENGTH_SHORT).show()
        }
        // Re-render so the transcript button follows the flag
        viewModel.errorStateView.observe(viewLifecycleOwner) {
            viewModel.loadingStateView.value?.let { state -> renderState(state) }
        }
        // The event value is destructured into a test and an attempt before opening the
        // transcript.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { (test, attempt) ->
            IeltsNavigator.showTranscript(this, test, attempt, 0, 8)
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) { msg ->
            Toast.makeText(requireContext(), IeltsMockFlow.errorMessage(requireContext(), msg as? Throwable), Toast.LENGTH_SHORT).show()
        }

        // Reload only when the mock changed or nothing has been loaded yet
        val mockId = requireArguments().getString("mockId").orEmpty()
        // A missing "mockId" argument becomes an empty string. Note that onResume calls loadMock
        // again whatever this check decides.
        if (viewModel.mockId != mockId || viewModel.loadingState.value == null) {
            viewModel.mockId = mockId
            viewModel.loadMock()
        }

        // Runs only on a fresh creation, not after state restore. It sets mockMode and logs the
        // screen view once.
        if (savedInstanceState == null) {
            AnalyticsTracker2.mockMode = true
            AnalyticsTracker2.logEvent("screen_view",
                "screen_name", "ielts_mock_result",
                "mock_id", requireArguments().getString("mockId").orEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before each resume's load and cleared again in onPause.
        viewModel.isLoadingRetry = true
        viewModel.loadMock()
    }

    override fun onPause() {
        viewModel.isLoadingRetry = false
        // Disposing and clearing the request stops pending work while the screen is paused, and
        // the next onResume starts a new load.
        viewModel.pendingRequest?.dispose()
        viewModel.pendingRequest = null
        super.onPause()
    }

    companion object {
        /** The Java mock flow reads these as its int defaults. */
        const val INITIAL_VALUE = 0
        const val DEFAULT_INT = 0
        const val ZERO = 0
    }
}
