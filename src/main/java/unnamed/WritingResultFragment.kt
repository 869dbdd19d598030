package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The title and tracking read either a mini-result payload (attemptInfo) or the full-test
 * argument. ARG_TEST is still required in both cases because renderResult always builds the header
 * from it.
 */
@AndroidEntryPoint
class WritingResultFragment : BaseViewModelFragment<SpeakingAttemptViewModel>() {

    private val viewModelDelegate = viewModels<SpeakingAttemptViewModel>()
    private val premiumLazy = lazy { WritingResultAccessPolicy.shouldShowPremium(this) }
    /**
     * The mini run this result belongs to, from its "ielts_mini_run" argument. A null here selects
     * the full-test paths below.
     */
    private val attemptInfoLazy = lazy { requireArguments().getSerializableCompat(ARG_MINI_RUN, IeltsMiniRun::class.java) }
    private val parentViewModelDelegate = viewModels<DrawSessionViewModel>()
    private val loadingController = LoadingController(this) {
        (binding as FragmentWritingResultBinding).loadingContainer
    }
    private val userViewModelDelegate = viewModels<VocabSelectionViewModel>()
    private val pageController = ViewStateHolder(
        owner = this,
        viewProvider = { (binding as FragmentWritingResultBinding).stateContainer },
        defaultIndex = { _ -> WritingTaskArchiveFragment.DEFAULT_INDEX },
    )

    override val viewModel: SpeakingAttemptViewModel
        get() = viewModelDelegate.value

    val isPremium: Boolean
        get() = premiumLazy.value

    val attemptInfo: IeltsMiniRun?
        get() = attemptInfoLazy.value

    /**
     * Throws if ARG_TEST is absent. It is read on every render, so every caller must supply it.
     */
    val testArgument: IeltsWritingTestEntity
        get() = requireArguments().getSerializableCompat(ARG_TEST, IeltsWritingTestEntity::class.java)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val attemptInfo = attemptInfo
        // The page controller is turned off for mini results and for premium users.
        if (attemptInfo != null || isPremium) pageController.disable()
        if (attemptInfo != null) {
            loadingController.hide()
            // Blank parts are dropped before joining, so a title "Task 1" with a blank source
            // gives "Task 1", not "Task 1 · ".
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
        (binding as FragmentWritingResultBinding).rootContainer
            .setBackgroundColor(requireContext().getColor(R.color.reading_surface_card))
        contentView.setPadding(0, 0, 0, 0)

        // Only the Ready state renders. Other states leave the current view untouched.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            (state as? SpeakingAttemptViewModel.UiState.Ready)?.let { renderResult(it.attempt) }
        }
        val resultViewModel = viewModel
        val attempt = args.getSerializableCompat(ARG_ATTEMPT, IeltsWritingAttemptEntity::class.java)
        val attemptId = args.getString(ARG_ATTEMPT_ID) ?: ""
        val resultState = resultViewModel.mutableUiState
        // A result is already present (e.g. after a configuration change).
        if (resultState.value != null) return
        resultViewModel.attemptId = attemptId
        // A finished attempt passed in the arguments is shown directly without a network load. Any
        // other status falls through to loadResult.
        if (attempt != null && attempt.status == GradingStatus.DONE) {
            resultState.value = SpeakingAttemptViewModel.UiState.Ready(attempt)
            return
        }
        resultViewModel.loadResult()
    }

    override fun onResume() {
        super.onResume()
        // Tracking only fires once the state is Ready. If the result is still loading here,
        // nothing is recorded.
        applyLatestResult()
    }

    /**
     * Mini results dismiss back to their own flow, and full tests return to the hub.
     */
    override fun reportResult() {
        val attemptInfo = attemptInfo
        if (attemptInfo != null) {
            IeltsMiniNavigator.dismissMini(this)
        } else {
            IeltsNavigator.returnToHub(this)
        }
    }

    override fun onScreenVisible() {
        applyLatestResult()
    }

    /**
     * This is shared by onResume and onScreenVisible, so a result is tracked each time the screen
     * comes back into view.
     */
    private fun applyLatestResult() {
        val state = viewModel.uiState.value as? SpeakingAttemptViewModel.UiState.Ready ?: return
        trackResult(state.attempt)
    }

    private fun renderResult(attempt: IeltsWritingAttemptEntity) {
        renderWritingResult(
            attempt = attempt,
            attemptInfo = attemptInfo,
            header = getString(R.string.ielts_writing_result_header, testArgument.title),
            hideInlineGuide = isPremium,
            onOpenGuide = { openGuide() },
            onOpenSample = { openSample() },
        )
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

    /**
     * Horizontal padding is fixed at 20 dp per side. Top and bottom take dp values and are
     * converted to pixels here.
     */
    fun createSection(paddingTop: Int, paddingBottom: Int, orientation: Int): LinearLayout {
        val context = requireContext()
        val layout = ViewUtils.createLinearLayout(orientation, context)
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
        // Content is added before the divider, so the line sits below the section.
        container.addView(content)
        container.addView(createDivider())
        return container
    }

    fun openGuide() {
        trackResultDetail()
        // Section clicks are reported only for full tests. Mini results go through
        // trackResultDetail instead.
        if (attemptInfo == null) AnalyticsTracker2.trackResultSectionClick(SkillType.WRITING, testArgument.id, "guide", null)
        IeltsNavigator.showWritingPage(this, testArgument.newTestFragment())
    }

    fun openSample() {
        // This falls back to 1 when the test has no tasks.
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
        val info = attemptInfo ?: return
        AnalyticsTracker2.enterMode("ielts_mini_result_detail", info.skill.apiValue, info.unitKey)
    }

    /**
     * Mini results log a mode entry, and full tests log the band and attempt id.
     */
    fun trackResult(attempt: IeltsWritingAttemptEntity) {
        val info = attemptInfo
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
            arguments = Bundle().apply {
                putSerializable(ARG_TEST, test)
                putString(ARG_ATTEMPT_ID, attemptId)
                putSerializable(ARG_ATTEMPT, attempt)
                putSerializable(ARG_MINI_RUN, run)
            }
        }
    }
}
