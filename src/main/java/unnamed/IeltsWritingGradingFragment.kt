package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsWritingGradingFragment :
    HiltBindingFragment<MediaItemViewHolder, WritingPracticeViewModel>() {

    override val viewModel by viewModels<WritingPracticeViewModel>()
    override val variableId get() = 6
    override val layoutId get() = R.layout.fragment_ielts_writing_grading
    val gradingViewModel get() = viewModel

    @JvmField
    var feedbackAdapter: IeltsWritingAttemptEntity? = null
    @JvmField
    var autoSubmitted = false

    /** The mini run (testHolder); inside one the grading step is not logged as its own screen. */
    private val testHost get() = testHolder.value

    /** The mini run the screen belongs to, read once from its "ielts_mini_run" argument. */
    @JvmField
    val testHolder: Lazy<Any?> = lazy(FragmentTask(this, 0))

    /**
     * Read from the "test" argument on every access. It is null if the arguments or that entry are
     * missing.
     */
    val testArgument: IeltsWritingTestEntity?
        get() = arguments?.let { BundleCompat.getSerializable(it, "test", IeltsWritingTestEntity::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            Preconditions3.applyInsets(containerLayout, false, false, false, false)
            subtitleView.text = testArgument?.title.orEmpty()
            iconView.setClickAction { activity?.onBackPressed() }
            titleView.setClickAction { gradingViewModel.load() }
        }
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed.
        gradingViewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer { GradingStateHandler(this, 2).invoke(it) }
        )
        gradingViewModel.result.observe(
            viewLifecycleOwner,
            Observer { GradingStateHandler(this, 1).invoke(it) }
        )
        gradingViewModel.loadingEvent.observe(
            viewLifecycleOwner,
            Observer { GradingStateHandler(this, 0).invoke(it) }
        )

        val model = gradingViewModel
        // An empty attemptId leaves the guard below open, so the next view creation loads again.
        val attemptId = arguments?.getString("attemptId").orEmpty()
        val questionId = testArgument?.id.orEmpty()
        // Chỉ nạp lần đầu; ViewModel đã có attemptId thì giữ nguyên.
        if (model.attemptId.isNotEmpty()) return
        model.attemptId = attemptId
        model.testId = questionId
        model.load()
    }

    override fun onResume() {
        super.onResume()
        // Inside a mini run, analytics is switched on. Outside one, this screen logs itself.
        if (testHost != null) AnalyticsTracker2.analyticsEnabled = true
        if (testHost == null) {
            testArgument?.let { AnalyticsTracker2.logSkillScreen("ielts_grading", SkillType.WRITING, it.id, it.number) }
        }
    }

    companion object {
        /** The Java screen handlers read it as their state-type default. */
        const val DEFAULT_TYPE = 0

        /** The grading screen of a writing attempt; [run] is set inside a mini test. */
        fun newInstance(run: IeltsMiniRun?, test: IeltsWritingTestEntity, attemptId: String): IeltsWritingGradingFragment =
            IeltsWritingGradingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ielts_mini_run", run)
                    putSerializable("test", test)
                    putString("attemptId", attemptId)
                }
            }
    }
}
