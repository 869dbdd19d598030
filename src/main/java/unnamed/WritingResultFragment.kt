/*
 * Shows the graded result of an IELTS writing attempt and handles leaving it. onViewCreated sets
 * the header, the back handling and an observer on the view model's state, then keeps an existing
 * state, seeds a Ready state from a finished attempt in the arguments, or asks the view model to
 * load the attempt by id. Each Ready emission rebuilds the whole content through renderResult, and
 * onResume and onScreenVisible re-send analytics for it. Whether a mini run argument is present
 * chooses, throughout, the header text, the analytics calls and where reportResult navigates. The
 * arguments are the ones newInstance writes.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.evvotec.englisheveryday.App
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class WritingResultFragment : HiltBaseFragment2<SpeakingAttemptViewModel>() {

    private val viewModelDelegate = viewModels<SpeakingAttemptViewModel>()
    /**
     * Pro access is read once on first use and then cached, so a change while this instance lives
     * doesn't add or remove the guide button.
     */
    private val premiumLazy = lazy { App.hasProAccess() }
    /**
     * The mini run this result belongs to, from its "ielts_mini_run" argument. A null here selects
     * the full-test paths below.
     */
    private val attemptInfoLazy = lazy { requireArguments().getSerializableCompat(ARG_MINI_RUN, IeltsMiniRun::class.java) }
    private val parentViewModelDelegate = viewModels<DrawSessionViewModel>()
    private val userViewModelDelegate = viewModels<VocabSelectionViewModel>()
    /** The words-to-save controller over the vocab selection view model; LambdaDispatch kind 8 logs its folder saves. */
    val pageController = ViewStateHolder(this, { userViewModelDelegate.value }, LambdaDispatch(this, 8))

    override val viewModel: SpeakingAttemptViewModel
        get() = viewModelDelegate.value

    val isPremium: Boolean
        get() = premiumLazy.value

    val attemptInfo: IeltsMiniRun?
        get() = attemptInfoLazy.value

    /**
     * This property is read from the arguments on every access, not cached, and the !! throws
     * NullPointerException when "test" is absent.
     */
    val testArgument: IeltsWritingTestEntity
        get() = requireArguments().getSerializableCompat(ARG_TEST, IeltsWritingTestEntity::class.java)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val attemptInfo = attemptInfo
        if (attemptInfo != null) {
            // Blank parts are skipped before joining, so a title "Unit 3" with a blank source
            // gives "Unit 3" with no separator.
            setHeader(
                listOf(attemptInfo.title, attemptInfo.source)
                    .filter { !it.isBlank() }
                    .joinToString(" · "),
                null,
            )
        } else {
            setHeader(
                getString(R.string.ielts_writing_result_header, testArgument.title),
                null,
            )
        }
        view.setBackgroundColor(requireContext().getColor(R.color.reading_surface_card))
        // The sections bring their own padding.
        contentContainer().setPadding(0, 0, 0, 0)
        // Back leaves the result only while it is on top; a page opened over it (guide, sample) just closes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is bound to viewLifecycleOwner, so it is removed with the view, and a
            // recreated view registers a new one.
            if (parentFragmentManager.fragments.lastOrNull() === this@WritingResultFragment) reportResult() else parentFragmentManager.popBackStack()
        }

        // Only Ready states render; any other state leaves the current content as it is.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            (state as? SpeakingAttemptViewModel.UiState.Ready)?.let { renderResult(it.attempt) }
        }
        val resultViewModel = viewModel
        val attempt = args.getSerializableCompat(ARG_ATTEMPT, IeltsWritingAttemptEntity::class.java)
        val attemptId = args.getString(ARG_ATTEMPT_ID) ?: ""
        val resultState = resultViewModel.mutableUiState
        // A result is already present (e.g. after a configuration change).
        if (resultState.value != null) return
        // The id is set before any load, and a missing id becomes an empty string.
        resultViewModel.attemptId = attemptId
        // A passed attempt is shown directly only when graded; any other status falls through to
        // loadResult, which fetches by the id set above.
        if (attempt != null && attempt.status == GradingStatus.DONE) {
            resultState.value = SpeakingAttemptViewModel.UiState.Ready(attempt)
            return
        }
        resultViewModel.loadResult()
    }

    override fun onResume() {
        super.onResume()
        // This does nothing until a Ready state exists, and each resume after that sends the
        // result analytics again.
        applyLatestResult()
    }

    fun reportResult() {
        val attemptInfo = attemptInfo
        if (attemptInfo != null) {
            // A mini run is closed through its own navigator; a full test returns to the hub.
            IeltsMiniNavigator.dismissMini(this)
        } else {
            IeltsNavigator.returnToHub(this)
        }
    }

    fun onScreenVisible() {
        applyLatestResult()
    }

    private fun applyLatestResult() {
        val state = viewModel.uiState.value as? SpeakingAttemptViewModel.UiState.Ready ?: return
        trackResult(state.attempt)
    }

    /**
     * The result: the overall band, per task its band, word count, criteria with their comments and the
     * corrections, then the feedback, and the guide (not inline for premium users) and sample links.
     */
    private fun renderResult(attempt: IeltsWritingAttemptEntity) {
        val ctx = requireContext()
        val content = contentContainer()
        // Clearing first keeps repeated Ready emissions from stacking duplicate sections.
        content.removeAllViews()
        val overall = createSection(20, 16, LinearLayout.VERTICAL)
        overall.addView(ctx.createStyledText(getString(R.string.ielts_writing_result_band_label), 13f, R.color.reading_text_secondary))
        overall.addView(ctx.createStyledText(attempt.band ?: "—", 28f, bold = true))
        if (attempt.reused) {
            // The earlier attempt's timestamp is formatted with the device's locale date format; a
            // null timestamp takes the string without a date.
            val text = attempt.reusedFromCreatedAt?.let { getString(R.string.ielts_writing_result_reused, DateFormat.getDateFormat(ctx).format(Date(it))) }
            overall.addView(ctx.createStyledText(text ?: getString(R.string.ielts_writing_result_reused_no_date), 12.5f, R.color.reading_text_secondary))
        }
        content.addView(wrapWithDivider(overall))
        attempt.tasks.forEach { task ->
            val section = createSection(16, 16, LinearLayout.VERTICAL)
            // The tag comes from the test task with the same index. Without a match the number
            // itself is used, for example task 2 with band 6.5 shows "2 · 6.5".
            val tag = testArgument.tasks.firstOrNull { it.index == task.index }?.tag ?: task.index.toString()
            section.addView(ctx.createStyledText("$tag · ${task.band ?: "—"}", 15f, bold = true))
            section.addView(ctx.createStyledText(getString(R.string.ielts_writing_result_task_words, task.wordCount, task.minWords), 12.5f, R.color.reading_text_secondary))
            task.criteria.forEach { criterion ->
                section.addView(ctx.createStyledText("${criterion.name} · ${criterion.band}", 13.5f, bold = true))
                // Criteria with blank comments show only the name and band line.
                if (criterion.comment.isNotBlank()) section.addView(ctx.createStyledText(criterion.comment, 13f, R.color.reading_text_secondary))
            }
            task.errors.forEach { section.addView(ctx.createStyledText("“${it.quote}” → ${it.correction}", 13f)) }
            content.addView(wrapWithDivider(section))
        }
        // Strengths come first, then improvements, as one bulleted list; the section is left out
        // when both are empty.
        val feedback = attempt.feedback.topStrengths + attempt.feedback.priorityImprovements
        if (feedback.isNotEmpty()) {
            val section = createSection(16, 16, LinearLayout.VERTICAL)
            feedback.forEach { section.addView(ctx.createStyledText("•  $it", 13.5f)) }
            content.addView(wrapWithDivider(section))
        }
        val links = createSection(16, 24, LinearLayout.VERTICAL)
        if (!isPremium) links.addView(TutorUi.createSecondaryButton(ctx, getString(R.string.ielts_writing_result_open_guide)) { openGuide() })
        links.addView(TutorUi.createSecondaryButton(ctx, getString(R.string.ielts_writing_result_open_sample)) { openSample() })
        content.addView(links)
    }

    fun createDivider(): View {
        val context = requireContext()
        val view = View(context)
        view.setBackgroundColor(view.context.getColor(R.color.reading_border_subtle))
        val viewContext: Context = view.context
        // One density-independent pixel tall.
        val height = (1 * viewContext.resources.displayMetrics.density).toInt()
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        return view
    }

    fun createSection(paddingTop: Int, paddingBottom: Int, orientation: Int): LinearLayout {
        val context = requireContext()
        val layout = LinearLayout(context).apply { this.orientation = orientation }
        // Horizontal padding is fixed at 20 dp; only top and bottom vary by caller.
        layout.setPadding(
            TutorUi.dpToPx(20, context),
            TutorUi.dpToPx(paddingTop, context),
            TutorUi.dpToPx(20, context),
            TutorUi.dpToPx(paddingBottom, context),
        )
        return layout
    }

    fun wrapWithDivider(content: LinearLayout): LinearLayout {
        val context = requireContext()
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // The divider sits below the content, so each wrapped section ends with a one-dp line.
        container.addView(content)
        container.addView(createDivider())
        return container
    }

    fun openGuide() {
        trackResultDetail()
        // The section click is tracked only for full tests; a mini run is recorded through
        // trackResultDetail instead.
        if (attemptInfo == null) AnalyticsTracker2.trackResultSectionClick(SkillType.WRITING, testArgument.id, "guide", null)
        IeltsNavigator.showWritingPage(this, ListUtils2.newTestFragment(testArgument))
    }

    fun openSample() {
        // The sample opens at the first task's index, or 1 when the test lists no tasks.
        val taskIndex = testArgument.tasks.firstOrNull()?.index ?: 1
        trackResultDetail()
        if (attemptInfo == null) AnalyticsTracker2.trackResultSectionClick(SkillType.WRITING, testArgument.id, "sample", taskIndex)
        IeltsNavigator.showWritingPage(
            this,
            WritingSampleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TEST, testArgument)
                    putInt(ARG_TASK, taskIndex)
                }
            },
        )
    }

    fun trackResultDetail() {
        // Only a mini run records the detail mode; a full test returns without tracking.
        val info = attemptInfo ?: return
        AnalyticsTracker2.enterMode("ielts_mini_result_detail", info.skill.apiValue, info.unitKey)
    }

    fun trackResult(attempt: IeltsWritingAttemptEntity) {
        val info = attemptInfo
        // A mini run records entering the "ielts_mini_result" mode; a full test records its id,
        // number, band and attempt id.
        if (info != null) AnalyticsTracker2.enterMode("ielts_mini_result", info.skill.apiValue, info.unitKey)
        else AnalyticsTracker2.trackResult(SkillType.WRITING, testArgument.id, testArgument.number, attempt.band, null, attempt.id)
    }

    companion object {
        private const val ARG_MINI_RUN = "ielts_mini_run"
        private const val ARG_TEST = "test"
        private const val ARG_TASK = "task"
        private const val ARG_ATTEMPT = "attempt"
        private const val ARG_ATTEMPT_ID = "attemptId"

        fun newInstance(
            test: IeltsWritingTestEntity,
            attemptId: String,
            attempt: IeltsWritingAttemptEntity?,
            run: IeltsMiniRun?,
        ): WritingResultFragment = WritingResultFragment().apply {
            // The attempt and the run may be null; the result and sample paths then load the
            // attempt by id or take the full-test branches.
            arguments = Bundle().apply {
                putSerializable(ARG_TEST, test)
                putString(ARG_ATTEMPT_ID, attemptId)
                putSerializable(ARG_ATTEMPT, attempt)
                putSerializable(ARG_MINI_RUN, run)
            }
        }
    }
}
