/*
 * Shows a review board for an IELTS writing test and sends its essays for grading. The test, the
 * essays map, time used, the time-up flag and the client id all come from the fragment's
 * arguments, which buildReviewState reads. submitEssays either passes that state to the view model
 * or, for a mini run, builds a MiniWritingRequest and subscribes to the repository itself.
 * LiveData from the view model drives the submit button, the loading dialog, errors, navigation
 * and where a successful attempt goes. A time-up flag triggers one automatic submit, and a clock
 * label refreshes once a minute between onStart and onStop.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.analytics.DialogHelper
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date

/**
 * IELTS writing review screen: shows each task's essay with its word count
 * against the task minimum and an edit link; submit sends the essays for grading.
 */
@AndroidEntryPoint
class IeltsWritingReviewFragment :
    HiltBaseFragment4<FragmentIeltsWritingReviewBinding, EssaySubmitViewModel>() {

    override fun getVariableId(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_ielts_writing_review
    override fun getViewModel(): EssaySubmitViewModel = viewModel
    @get:JvmName("viewModelLazy")
    private val viewModel: EssaySubmitViewModel by viewModels()

    /**
     * This view model is passed into the SkillController that testSession builds.
     */
    private val task: MockTestViewModel by viewModels()

    /** The mock test this writing part runs in, if any: built from the "ielts_mock_id" argument. */
    private val testSession by lazy {
        // A missing or blank id leaves testSession null, which means the screen is not part of a
        // mock test.
        arguments?.getString("ielts_mock_id")?.takeIf { it.isNotBlank() }
            ?.let { SkillController(this, it, SkillType.WRITING, task) }
    }

    /**
     * A non-null value switches submitEssays, onResume and success routing to the mini-run path.
     */
    private val submission by lazy { arguments?.getSerializableCompat("ielts_mini_run", IeltsMiniRun::class.java) }

    companion object {
        private const val KEY_TEST = "test"
        private const val KEY_ESSAYS = "essays"
        private const val KEY_TIME_USED = "timeUsedSec"
        private const val KEY_TIME_UP = "timeUp"
        private const val KEY_CLIENT_ID = "clientSubmissionId"
    }

    /**
     * requireArguments throws when the fragment has no arguments, and every bundle read below
     * depends on it.
     */
    val argsBundle: Bundle
        get() = requireArguments()

    /** Sends the essays for grading; a mini run submits only its own unit's essay. */
    fun submitEssays() {
        val mini = submission
        if (mini == null) {
            // The SUBMITTING guard below applies only to the mini-run path.
            viewModel.submitEssays(test.id, buildReviewState())
            return
        }
        // A mini run grades its own unit's essay, falling back to the first one.
        val s = buildReviewState()
        // buildReviewState fills every task index, using "" when no essay is stored. So with
        // unitIndex 1 and essays {0:"A", 1:""}, the text is "", not "A". The fallback applies only
        // when unitIndex is not one of the task indexes.
        val text = s.essays[mini.unitIndex]
            ?: s.essays.values.firstOrNull()
            ?: ""
        val vm = viewModel
        val sessionId = mini.sessionId
        // Ignore repeated submits while one is in flight.
        if (vm.submitState.value == ReviewStatus.SUBMITTING) {
            return
        }
        // Setting SUBMITTING disables btnSubmit through the observer in onViewCreated.
        vm.submitState.value = ReviewStatus.SUBMITTING
        @Suppress("UNCHECKED_CAST")
        val request = MiniWritingRequest(
            sessionId,
            s.timeUsedSec,
            sessionWords = TagRegistry.getTagsFor(sessionId) as List<String>,
            essay = text,
        )
        // The request runs on the io scheduler and its callbacks run on the main thread. The
        // disposable is kept by the view model, not the fragment.
        val disposable = vm.repository.submitMiniWriting(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ vm.onMiniSubmitted(it) }, { vm.onMiniSubmitFailed(it) })
        vm.disposables.add(disposable)
    }

    /**
     * Each access reads the bundle again, and !! throws when no test was passed.
     */
    val test: IeltsWritingTestEntity
        get() = argsBundle.serializableCompat(KEY_TEST, IeltsWritingTestEntity::class.java)!!

    @Suppress("UNCHECKED_CAST")
    fun buildReviewState(): IeltsWritingSubmissionEntity = IeltsWritingSubmissionEntity(
        clientSubmissionId = argsBundle.getString(KEY_CLIENT_ID).orEmpty(),
        essays = test.tasks.associate {
            // A missing map or a missing index gives "", so the result has one entry per distinct
            // task index. If two tasks share an index, the later one wins.
            it.index to ((argsBundle.serializableCompat(KEY_ESSAYS, HashMap::class.java) as? HashMap<Int, String>)
                .orEmpty()[it.index].orEmpty())
        },
        timeUsedSec = argsBundle.getInt(KEY_TIME_USED),
        timeUp = argsBundle.getBoolean(KEY_TIME_UP)
    )

    override fun onResume() {
        super.onResume()

        // For a full test, mockMode is set from whether testSession exists, and then the screen is
        // logged.
        if (submission == null) {
            val id = test.id
            val number = test.number
            AnalyticsTracker2.mockMode = testSession != null
            AnalyticsTracker2.logSkillScreen("ielts_writing_review", SkillType.WRITING, id, number)
            return
        }
        // Mini-drill: the review step is not tracked as its own screen.
        AnalyticsTracker2.analyticsEnabled = true
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The runnable reposts itself every 60000 ms. If it is started at 10:00:30, it next updates at
     * 10:01:30, so the label can lag the real minute by up to a minute.
     */
    private val refreshRunnable: Runnable = Runnable {
        val currentTime = System.currentTimeMillis()
        // The clock label shows the time of day.
        binding.labelView.text = DateFormat.getTimeFormat(requireContext()).format(Date(currentTime))
        mainHandler.postDelayed(refreshRunnable, 60000)
    }

    override fun onStart() {
        super.onStart()
        // Posting right away fills the label as soon as the fragment starts.
        mainHandler.post(refreshRunnable)
    }

    override fun onStop() {
        // Removing the callback ends the self-reposting loop, so the binding is not touched while
        // the fragment is stopped.
        mainHandler.removeCallbacks(refreshRunnable)
        super.onStop()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Preconditions3.applyInsets(binding.recyclerView, false, false, false, false)

        binding.btnSubmit.setClickAction {
            submitEssays()
        }

        binding.subLabelView.visibility = if (argsBundle.getBoolean(KEY_TIME_UP)) View.VISIBLE else View.GONE
        binding.labelView.setCompoundDrawablesRelative(
            requireContext().getDrawable(R.drawable.ic_uui_clock)?.mutate()?.also { d ->
                val s = (14 * requireContext().resources.displayMetrics.density).toInt()
                d.setBounds(0, 0, s, s)
            },
            null, null, null
        )

        // Review board: a panel per task — tag, kind and "<written> / <min> words"
        // on one line, then the essay's paragraphs and an edit link.
        val container = binding.containerTasks
        // Clearing first keeps exactly one panel per task in the container.
        container.removeAllViews()
        test.tasks.forEachIndexed { i, task ->
            val ctx = requireContext()
            val card = TutorUi.createPanel(ctx, 11, if (i == 0) 0 else 13)
            val essays = (argsBundle.serializableCompat(KEY_ESSAYS, HashMap::class.java) as? HashMap<Int, String>).orEmpty()
            val essay = essays[task.index].orEmpty()
            val wc = EssayWordCounter.INSTANCE.count(essay)
            card.addView(TutorUi.createDividedLayout(
                ctx,
                9,
                TutorUi.createSpacedLabel(ctx, task.tag, 11f, R.color.reading_brand_600, 0.07f).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                },
                TutorUi.createStyledText(ctx, task.kindLabel, 11.5f, R.color.reading_text_tertiary, 16).apply {
                    maxLines = 1; ellipsize = TextUtils.TruncateAt.END
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                },
                TutorUi.createTextView(ctx, getString(R.string.ielts_writing_review_words_of, wc, task.minWords),
                    11.5f, if (wc >= task.minWords) R.color.reading_feedback_ok_fg else R.color.reading_topic_amber_fg, true).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            ))
            // An essay made only of whitespace counts as blank and shows the placeholder.
            if (essay.isBlank()) {
                card.addView(TutorUi.createStyledText(ctx, getString(R.string.ielts_writing_review_empty), 13f, R.color.reading_text_tertiary, 16).apply {
                    setBackgroundResource(R.drawable.bg_ielts_soft_box)
                    val pad = TutorUi.dpToPx(14, ctx); setPadding(pad, pad, pad, pad)
                    setLineSpacing(0f, 1.3f)
                })
            } else {
                // Paragraphs stay visually separate.
                essay.split("\n+".toRegex()).filter { it.isNotBlank() }.forEach { p ->
                    card.addView(TutorUi.createStyledText(ctx, p, 14f, 0, 24).apply { setLineSpacing(0f, 1.5f) })
                }
            }
            card.addView(TutorUi.createOutlineButton(ctx, getString(R.string.ielts_writing_review_edit_task, task.tag), 32, R.color.reading_text_secondary) {
                TaskDispatcher2(17, this, task).invoke()
            })
            container.addView(card)
        }

        viewModel.submitState.observe(viewLifecycleOwner) {
            // The button stays disabled only while the state is SUBMITTING.
            binding.btnSubmit.isEnabled = it != ReviewStatus.SUBMITTING
        }

        // The server's reason becomes its message (WritingTestCallbacks kind 1).
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            WritingTestCallbacks(this, 1).invoke(it)
        }

        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            if (it) {
                DialogHelper.showLoading(requireContext())
            } else {
                DialogHelper.dismissProgress()
            }
        }

        // This runs only inside a mock test.
        testSession?.observeViewModel()

        // The submitted attempt (a mini session's: its refId) is graded on the grading screen; in a mock test it
        // joins the mock first (its submit listener takes precedence, as in WritingTestCallbacks' submit).
        viewModel.successEvent.observe(viewLifecycleOwner) {
            // refId!! throws when a mini session has no refId. Any other value is cast to
            // IeltsWritingAttemptEntity. showWritingGrading runs when testSession is null or
            // startTest yields null.
            if (it is IeltsMiniSession) IeltsNavigator.showWritingGrading(this, it.refId!!, test, submission)
            else testSession?.startTest((it as IeltsWritingAttemptEntity).id)
                ?: IeltsNavigator.showWritingGrading(this, (it as IeltsWritingAttemptEntity).id, test, null)
        }

        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                IeltsNavigator.returnToHub(this)
            }
        }

        viewModel.retryEvent.observe(viewLifecycleOwner) {
            // A retry goes through the same submitEssays path, so the mini-run SUBMITTING guard
            // applies again.
            submitEssays()
        }

        // The timer elapsed on the test screen; submit automatically.
        if (argsBundle.getBoolean(KEY_TIME_UP) && !viewModel.hasSubmitted) {
            viewModel.hasSubmitted = true

            submitEssays()
        }
    }
}
