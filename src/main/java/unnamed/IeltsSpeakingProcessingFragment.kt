package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsSpeakingProcessingFragment : HiltBindingFragment<MediaItemViewHolder, SpeakingPart2ViewModel>() {

    /** Set once the result was opened (or the screen left), so a later state opens nothing twice. */
    @JvmField
    var handled = false

    /** The graded session, kept while a mini run's session is fetched. */
    @JvmField
    var sessionData: IeltsSpeakingSessionEntity? = null

    /** The mini run the screen belongs to, from its "ielts_mini_run" argument. */
    @JvmField
    val miniRun: Lazy<IeltsMiniRun?> = lazy { WidgetTextHelper.getSerializableCompat(requireArguments(), "ielts_mini_run", IeltsMiniRun::class.java) as IeltsMiniRun? }

    private val screenStyleId = 6

    override val layoutId: Int = R.layout.fragment_ielts_writing_grading

    val gradingViewModel: SpeakingPart2ViewModel by viewModels()

    /**
     * Evaluates to null, so onResume always takes the logSkillScreen branch.
     */
    private val origin: Any? by lazy { null }

    /**
     * Throws when the "test" argument is missing, because of !!.
     */
    fun test(): SpeakingTest =
        (WidgetTextHelper.getSerializableCompat(requireArguments(), "test", SpeakingTest::class.java) as SpeakingTest?)!!

    override val viewModel: SpeakingPart2ViewModel get() = gradingViewModel

    companion object {
        @JvmField
        val INITIAL_STATE = 0

        /** The processing screen of a speaking attempt; [run] is set inside a mini test. */
        fun newInstance(test: SpeakingTest, attemptId: String, run: IeltsMiniRun? = null): IeltsSpeakingProcessingFragment =
            IeltsSpeakingProcessingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("test", test)
                    putString("sessionId", attemptId)
                    putSerializable("ielts_mini_run", run)
                }
            }
    }

    override val variableId get() = screenStyleId

    override fun onResume() {
        super.onResume()
        if (origin != null) AnalyticsTracker2.analyticsEnabled = true
        if (origin == null) AnalyticsTracker2.logSkillScreen(
            "ielts_grading",
            SkillType.SPEAKING,
            test().id,
            test().number
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            Preconditions3.applyInsets(containerLayout, false, false, false, false)
            containerLayout.keepScreenOn = true

            subtitleView.text = test().title
            detailView.visibility = View.GONE

            titleView.setText(R.string.ielts_speaking_processing_retry)

            iconView.setClickAction { activity?.onBackPressed() }

            viewModel.progressState.observe(viewLifecycleOwner) { SpeakingResultObserver(this@IeltsSpeakingProcessingFragment, 1).invoke(it) }

            // The retry (shown for a timed-out or failed grading) polls again.
            titleView.setClickAction { viewModel.refresh() }
            viewModel.gradingEvent.observe(viewLifecycleOwner) { SpeakingResultObserver(this@IeltsSpeakingProcessingFragment, 2).invoke(it) }
            viewModel.gradingResult.observe(viewLifecycleOwner) { SpeakingResultObserver(this@IeltsSpeakingProcessingFragment, 0).invoke(it) }
        }

        val args = requireArguments()
        val vm = viewModel
        // A missing sessionId becomes "", which leaves vm.sessionId empty, so a later
        // onViewCreated sets everything up again.
        val sessionId = args.getString("sessionId") ?: ""
        val testId = test().id
        val argSession = WidgetTextHelper.getSerializableCompat(args, "session", IeltsSpeakingSessionEntity::class.java) as IeltsSpeakingSessionEntity?
        // Already started for a session: keep the running state.
        if (vm.sessionId.isNotEmpty()) return
        // The ids are stored before polling starts.
        vm.sessionId = sessionId
        vm.testId = testId
        // A passed-in session no longer being graded is shown directly; otherwise polling starts.
        vm.start(argSession)
    }
}
