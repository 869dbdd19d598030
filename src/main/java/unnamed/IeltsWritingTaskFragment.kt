/*
 * Runs an IELTS writing task screen: it reads the test from its arguments, creates a writing
 * session in the view model once, runs a one-second countdown, and wires the task tabs, tool
 * chips, essay field and view-model observers. Most methods read the view model's session and
 * return early while it is null. Tool taps go through a handler chain built by createHintChain;
 * the first handler gets the rest of the chain and the final action. Exit, tracking and review
 * each take a different path depending on whether a mini run or a mock run is present. openReview
 * turns the session into a submission and replaces this screen with the review screen.
 */
package unnamed

import java.util.concurrent.TimeUnit
import androidx.core.view.ViewCompat
import androidx.core.os.BundleCompat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.evvotec.englisheveryday.App
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

/**
 * IELTS writing task screen, used for standalone tests, mock tests and mini tests.
 */
@AndroidEntryPoint
class IeltsWritingTaskFragment : HiltFragment<FragmentIeltsWritingTaskBinding, DictationViewModel>(), ToolHostFragment {

    var pendingRestore = false

    /**
     * Set in onViewCreated to true only when there is no saved state; onResume clears it after
     * logging the starting tab, so that event is logged once per fresh creation.
     */
    var isFirstResume = false

    var reviewRequested = false

    /**
     * Gives the base class the fragment-scoped view model, so the session survives view
     * recreation.
     */
    override fun getViewModel(): DictationViewModel = viewModel
    @get:JvmName("viewModelLazy")
    private val viewModel: DictationViewModel by viewModels()

    /**
     * Its value is cast to IeltsMiniRun? wherever it is read; when it is non-null, exit, tracking,
     * review and the tag id take the mini-test paths.
     */
    @JvmField val miniRunManager: Lazy<Any?> = lazy(WritingFragmentAction(this, 2))

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     */
    val hostViewModel: MockTestViewModel by viewModels({ requireActivity() })

    /**
     * Its value is cast to SkillController?; when it is non-null the screen is in a mock test, and
     * its mockId goes into the review bundle.
     */
    private val mockTestsId: Lazy<Any?> = lazy(WritingFragmentAction(this, 3))

    /**
     * Maps each tool type to its chip view; updateChipStyle and updateSttState do nothing for a
     * type that has no entry here.
     */
    @JvmField val tabViews = HashMap<OfferLink, TextView>()

    /**
     * Registered as a field initializer because an activity-result launcher has to be registered
     * before the fragment is started.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultHandler(this))

    /**
     * Kept as a field so onDestroyView removes the same instance that onViewCreated added.
     */
    private val textWatcher = TypedTextWatcher(this, 7)

    /**
     * Kept as a field for the same reason: it is added in onViewCreated and removed in
     * onDestroyView.
     */
    private val backStackListener = BackStackListener(this, 10)

    /**
     * Checks the cases in a fixed order: mini run, then mock run, then standalone test. The first
     * case that applies handles the exit and returns.
     */
    fun handleExit() {
        val session = viewModel.session
        // With no session the quit actions get an empty test id.
        val testId = session?.test?.id ?: ""

        val miniRun = miniRunManager.value as IeltsMiniRun?
        if (miniRun != null) {
            // Quitting logs the progress (kind 6), resets the dictation (kind 7) and dismisses the mini
            // run (DeferredAction kind 2); cancelling keeps writing.
            IeltsMiniNavigator.showQuitConfirm(
                this,
                miniRun,
                { DeferredAction(miniRun, WritingFragmentAction(this, 6), WritingFragmentAction(this, 7), this, 2).invoke() },
                {},
            )
            return
        }

        val mockRun = mockTestsId.value as SkillController?
        if (mockRun != null) {
            // In a mock run the quit action is deferred until the controller reports it is ready.
            mockRun.runWhenReady({ FragmentWriteTask(testId, this, 0).invoke() })
            return
        }

        val dialog = IeltsConfirmDialogFragment.newInstance(
            IeltsConfirmType.QUIT,
            getString(R.string.ielts_test_quit_title),
            getString(R.string.ielts_test_quit_message),
            getString(R.string.ielts_test_quit_confirm),
            getString(R.string.ielts_test_quit_cancel),
        )
        // Only the confirm button runs the quit action; cancelling just closes the dialog.
        dialog.onConfirm = { FragmentWriteTask(testId, this, 1).invoke() }
        // Shown on the child fragment manager, so the dialog is tied to this fragment.
        dialog.show(childFragmentManager, "IeltsConfirmDialogFragment")
    }

    /**
     * Truncates rather than rounds: 14 dp at density 2.75 is 38.5, which gives 38 px.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    /** Resize a drawable resource to a fixed dp size. */
    fun getScaledDrawable(@DrawableRes resId: Int, sizeDp: Int): Drawable? {
        // If the resource cannot be loaded this returns null, and callers then show no icon.
        val drawable = requireContext().getDrawable(resId) ?: return null
        val px = dpToPx(sizeDp)
        // mutate keeps the bounds and tint from changing other users of the same cached drawable.
        // Explicit bounds are required because setCompoundDrawablesRelative uses the drawable's
        // own bounds.
        return drawable.mutate().apply {
            setBounds(0, 0, px, px)
        }
    }

    /**
     * Used when the session is already submitted. Only the direct children of bodyLayout are
     * disabled; nested views stay enabled but are dimmed with their parent.
     */
    fun disableInputs() {
        binding.inputField.isEnabled = false
        val bodyLayout = binding.bodyLayout
        bodyLayout.alpha = 0.5f
        for (i in 0 until bodyLayout.childCount) {
            bodyLayout.getChildAt(i).isEnabled = false
        }
    }

    /**
     * Tracks the IELTS writing task screen view with the event that fits the context.
     */
    fun trackScreenView() {
        val miniRun = miniRunManager.value as IeltsMiniRun?
        if (miniRun != null) {
            // A mini run logs only the mode event and skips the skill-screen event.
            AnalyticsTracker2.enterMode("ielts_mini_writing_test", miniRun.skill.getApiValue(), miniRun.unitKey)
            return
        }
        val test = arguments?.let { BundleCompat.getSerializable(it, ARG_TEST, IeltsWritingTestEntity::class.java) }
        if (test != null) {
            // mockMode is set before the screen is logged, so the log reflects whether this is a
            // mock test.
            AnalyticsTracker2.mockMode = mockTestsId.value != null
            AnalyticsTracker2.logSkillScreen("ielts_writing_task", SkillType.WRITING, test.id, test.number)
        }
    }

    /**
     * Tracks an IELTS task tool action.
     */
    fun trackTaskAction(type: OfferLink, locked: Boolean) {
        val session = viewModel.session ?: return
        AnalyticsTracker2.trackToolOpen(SkillType.WRITING, session.test.id, type.action, locked)
    }

    fun onTaskTabClick(index: Int) {
        val session = viewModel.session ?: return
        // The event is logged only when switching to another tab, but selectTask is called even
        // for the tab that is already selected.
        if (session.currentTaskIndex != index) {
            AnalyticsTracker2.logEvent("ielts_writing_task_tab_click", "test_id", session.test.id, "task_index", index)
        }
        viewModel.selectTask(index)
    }

    /**
     * Handles a tool chip tap. While dictation is running the speak chip stops it;
     * otherwise the tap goes through the tool chain.
     */
    fun onToolSelected(type: OfferLink) {
        val session = viewModel.session
        // Once submitted, every chip tap is ignored. With no session the tap reaches
        // createHintChain, which returns null and drops it.
        if (session != null && session.isSubmitted) return
        when (type) {
            OfferLink.SPEAK -> {
                // Any state other than IDLE (starting, listening or processing) makes the speak
                // chip act as a stop button.
                if (viewModel.uiState.value != SttState.IDLE) {
                    viewModel.stopDictation()
                    return
                }
                // A null chain means there is no session or no activity, so the tap is dropped. An
                // empty chain runs the action at once.
                val handlers = createHintChain() ?: return
                val action = WritingTaskAction(this, type, 0)
                if (handlers.isEmpty()) {
                    action.invoke()
                    return
                }
                // Start the chain at its first handler.
                handlers[0].onResult(type, DeferredAction2(handlers, 0, type, action, 2))
            }
            else -> {
                val handlers = createHintChain() ?: return
                val action = WritingTaskAction(this, type, 1)
                if (handlers.isEmpty()) {
                    action.invoke()
                    return
                }
                // Same as the speak path, but with the action of kind 1.
                handlers[0].onResult(type, DeferredAction2(handlers, 0, type, action, 2))
            }
        }
    }

    fun openReview(forceAutoSubmit: Boolean) {
        val session = viewModel.session ?: return
        val test = session.test
        // The submission counts as timed out when the caller forces it or the session was already
        // submitted.
        val timeUp = forceAutoSubmit || session.isSubmitted
        val clientSubmissionId = session.clientSubmissionId
        // Every task in the test gets a key; a task with no essay maps to "", so the review gets
        // one entry per task index.
        val essays = test.tasks.associate { task -> task.index to (session.essays[task.index] ?: "") }
        // Whole seconds, truncated: a difference of 125,400 ms gives 125.
        val elapsedSec = ((session.clock() - session.startedAt) / 1000L).toInt()
        val durationSec = test.durationSec
        val submission = IeltsWritingSubmissionEntity(
            clientSubmissionId,
            essays,
            if (elapsedSec > durationSec) durationSec else elapsedSec,
            timeUp,
        )
        val mockId = (mockTestsId.value as SkillController?)?.mockId
        val miniRun = miniRunManager.value as IeltsMiniRun?
        val fragmentManager = parentFragmentManager
        val fragment = IeltsWritingReviewFragment()
        val bundle = Bundle()
        bundle.putSerializable("ielts_mini_run", miniRun)
        bundle.putString("ielts_mock_id", mockId)
        bundle.putSerializable("test", test)
        // The map is copied into a HashMap so it can be stored as a Serializable.
        bundle.putSerializable("essays", HashMap(submission.essays))
        bundle.putString("clientSubmissionId", submission.clientSubmissionId)
        bundle.putInt("timeUsedSec", submission.timeUsedSec)
        bundle.putBoolean("timeUp", submission.timeUp)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val remainingSec = test.durationSec - submission.timeUsedSec
        // The remaining time is clamped at 0 and added to elapsedRealtime, so the deadline is on
        // the monotonic clock. For example, 3,600 s allowed minus 1,200 s used gives now +
        // 2,400,000 ms.
        bundle.putLong("deadline", (if (remainingSec >= 0) remainingSec else 0) * 1000L + elapsedRealtime)
        fragment.arguments = bundle
        // Transactions after onSaveInstanceState would throw, so in that case the review is not
        // opened at all.
        if (!fragmentManager.isStateSaved) {
            if (fragmentManager.findFragmentByTag("IeltsWritingReviewFragment") != null) {
                // Flag 1 is POP_BACK_STACK_INCLUSIVE, so any earlier review entry is popped along
                // with everything above it before the new one replaces the screen.
                fragmentManager.popBackStack("IeltsWritingReviewFragment", 1)
            }
            IeltsNavigator.replaceScreen(fragmentManager, fragment, "IeltsWritingReviewFragment")
        }
    }

    /**
     * Styles a tool chip: the active state uses the listening chip background, text and icon colour.
     */
    fun updateChipStyle(type: OfferLink, active: Boolean) {
        val view = tabViews[type] ?: return
        val color = requireContext().getColor(
            if (active) R.color.reading_feedback_bad_fg else R.color.reading_text_secondary,
        )
        view.setBackgroundResource(if (active) R.drawable.bg_ielts_tool_listening else R.drawable.bg_ielts_tool_chip)
        view.setTextColor(color)
        // The icon is rebuilt at 14 dp on each call and tinted with the same colour as the text.
        val drawable = getScaledDrawable(type.iconRes, 14)
        drawable?.setTint(color)
        view.setCompoundDrawablesRelative(drawable, null, null, null)
    }

    /**
     * Updates the speak chip for the current speech-to-text state:
     * - listening → "Listening..."
     * - processing → "Processing..." with reduced opacity
     * - otherwise → the chip's own label
     */
    fun updateSttState(state: TimerTick) {
        val speakBtn = tabViews[OfferLink.SPEAK] ?: return
        // STARTING counts as listening, so the label changes before any speech arrives.
        val isListening = state is ListeningEvent || state == SttState.STARTING
        val isProcessing = state == SttState.PROCESSING

        speakBtn.text = getString(
            when {
                isListening -> R.string.ielts_writing_stt_listening
                isProcessing -> R.string.ielts_writing_stt_processing
                else -> OfferLink.SPEAK.labelRes
            },
        )
        // The chip looks active only while listening; while processing it keeps the default style
        // and is faded to 60% opacity.
        updateChipStyle(OfferLink.SPEAK, isListening)
        speakBtn.alpha = if (isProcessing) 0.6f else 1.0f
    }

    fun styleTab(view: TextView, selected: Boolean) {
        // Setting isSelected lets state-list drawables in the tab background follow the selection.
        view.isSelected = selected
        view.setTextColor(
            requireContext().getColor(if (selected) R.color.reading_brand_700 else R.color.reading_text_tertiary),
        )
    }

    fun updateWordCount() {
        val session = viewModel.session ?: return
        val essays = session.essays
        val task = session.currentTask() ?: return
        val view = binding.tvWordCount
        // The count is low when it is below the minimum. With minWords 150, 149 words shows the
        // low colour and no icon, while 150 shows the ok colour with a check icon.
        val isLow = EssayWordCounter.INSTANCE.count(essays[task.index]) < task.minWords
        view.text = getString(
            R.string.ielts_writing_word_chip,
            EssayWordCounter.INSTANCE.count(essays[task.index]),
            task.minWords,
        )
        view.isActivated = !isLow
        val color = requireContext().getColor(if (!isLow) R.color.ielts_count_ok_fg else R.color.ielts_count_low_fg)
        view.setTextColor(color)
        val drawable = if (!isLow) getScaledDrawable(R.drawable.ic_uui_check, 12)?.apply { setTint(color) } else null
        view.setCompoundDrawablesRelative(null, null, drawable, null)
    }

    /**
     * Builds the tool chain:
     * `OffLimitToolHandler` → `ToolDispatcher`.
     */
    fun createHintChain(): List<ResultCallback19>? {
        // Returns null when there is no session or the fragment is not attached; callers then drop
        // the tap.
        val session = viewModel.session ?: return null
        val activity = activity ?: return null
        val resultCallback = PermissionResultHandler(this)
        val onHint = TaggedCallback(6, this, activity)
        val testId = session.test.id
        // Without a server quota for writing hints, hints are counted on the device (with an ad
        // reward) rather than by the server's quota.
        val gate: PlayerCallback = if (!ConnectivityCheck.usageCache.containsKey("ieltsWritingHint")) {
            // Passed as a lambda, so pro access is read each time the gate asks, not when the
            // chain is built.
            val premium: () -> Boolean = { App.hasProAccess() }
            LoadingController(premium)
        } else {
            DelegateWrapper(1, DefaultValueSupplier(3), WritingFragmentAction(this, 8))
        }
        val hintTool = WritingHintTool(testId, gate, onHint, DefaultValueSupplier(2))
        // The tools are keyed by gate type: HINT_QUOTA goes to the hint tool and NONE to the
        // default handler. ToolDispatcher is the handler that holds this map.
        val tools = mapOf(
            ToolGateType.HINT_QUOTA to hintTool,
            ToolGateType.NONE to DefaultToolHandler,
        )
        // List order is chain order: OffLimitToolHandler gets the tap first and ToolDispatcher
        // second.
        return listOf(
            OffLimitToolHandler(session, resultCallback),
            ToolDispatcher(tools),
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_ielts_writing_task

    override fun getVariableId(): Int = 6

    override fun onDestroyView() {
        // Removes the listener and watcher added in onViewCreated before the view and binding go
        // away.
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        binding.inputField.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
        if (isFirstResume) {
            isFirstResume = false
            val test = arguments?.let { BundleCompat.getSerializable(it, ARG_TEST, IeltsWritingTestEntity::class.java) }
            if (test != null) {
                AnalyticsTracker2.logEvent(
                    "ielts_writing_task_tab_click",
                    "test_id",
                    test.id,
                    "task_index",
                    viewModel.session?.currentTaskIndex ?: 1,
                )
            }
        }
    }

    override fun onStop() {
        // The view model's machine is stopped whenever the screen leaves the foreground.
        viewModel.machine.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val test = arguments?.let { BundleCompat.getSerializable(it, ARG_TEST, IeltsWritingTestEntity::class.java) }
        // Without a test argument the screen pops itself before registering anything, so
        // onDestroyView only removes listeners that were never added.
        if (test == null) {
            parentFragmentManager.popBackStack()
            return
        }

        parentFragmentManager.addOnBackStackChangedListener(backStackListener)

        // Apply window insets
        val inputField = binding.inputField
        val rootLayout = binding.rootLayout
        rootLayout.setOnApplyWindowInsetsListener(InsetsListener(rootLayout, 18))
        ViewCompat.requestApplyInsets(rootLayout)

        // Initialize session
        val vm = viewModel
        // The session lives in the view model, so clearing the recordings, seeding the data and
        // starting the timer happen once per view model, not once per view.
        if (vm.session == null) {
            val ieltsSession = IeltsWritingState(test)
            vm.session = ieltsSession
            // A new session starts without the dictation clips of an earlier one.
            val recordings = vm.clearRecordings.repository as ShadowingAudioRepositoryImpl
            // Runs on the IO scheduler, and errors are swallowed by onErrorComplete. Its
            // disposable belongs to the view model.
            vm.compositeDisposable.add(Completable.fromAction(recordings::clearRecordings).subscribeOn(Schedulers.io()).onErrorComplete().subscribe())

            // Seeds the observed task index and essay text from the new session.
            vm.taskIndex.value = ieltsSession.currentTaskIndex
            vm.essayText.value = ieltsSession.currentEssay()

            // One-second session tick on the main thread
            val ticks = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            // Each tick posts the time left; at 0 the tick stops and the time-up event opens the
            // review (once, and not after a submit).
            val tickObserver = ticks.subscribe {
                val left = ieltsSession.remainingSeconds()
                vm.recordingState.value = left
                if (left == 0 && !ieltsSession.isSubmitted) {
                    vm.timerDisposable?.dispose()
                    vm.startEvent.value = Unit
                }
            }
            // Added to the composite so clearing the view model stops it, and also kept alone so
            // the zero tick can stop just the timer.
            vm.compositeDisposable.add(tickObserver)
            vm.timerDisposable = tickObserver
        }

        isFirstResume = savedInstanceState == null

        binding.ivClose.setClickAction { WritingFragmentAction(this, 5).invoke() }
        binding.tabTask1.setClickAction { WritingFragmentAction(this, 9).invoke() }
        binding.tabTask2.setClickAction { WritingFragmentAction(this, 10).invoke() }
        binding.tvWordCount.setClickAction { WritingFragmentAction(this, 11).invoke() }
        binding.btnChart.setClickAction { WritingFragmentAction(this, 12).invoke() }
        binding.tertiaryLabel.setCompoundDrawablesRelative(
            getScaledDrawable(R.drawable.ic_uui_clock, 14),
            null, null, null,
        )
        binding.btnReview.setClickAction { WritingFragmentAction(this, 0).invoke() }

        // Caps the essay at 20,000 characters.
        inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20000))
        inputField.addTextChangedListener(textWatcher)
        // Replaces the text-selection menu with one that offers a lookup action.
        inputField.customSelectionActionModeCallback =
            LookupActionModeCallback(inputField, WritingFragmentAction(this, 1))

        // The id is built from the mini run's session id (null outside a mini run), "writing" and
        // the test id. The flag is true only on a fresh creation.
        val miniRun = miniRunManager.value as IeltsMiniRun?
        TagRegistry.observe(
            this,
            TagRegistry.resolveId(miniRun?.sessionId, "writing", test.id),
            savedInstanceState == null,
            null,
            0,
        )

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this, 17),
        )

        // Receives results posted under REQUEST_REVIEW_EDIT while this view is alive.
        parentFragmentManager.setFragmentResultListener(
            REQUEST_REVIEW_EDIT,
            viewLifecycleOwner,
            PermissionResultHandler(this),
        )

        // Observe ViewModel
        viewModel.transcript.observe(viewLifecycleOwner, Observer { IeltsWritingAsyncAction(this, 0).invoke(it) })
        viewModel.recordingState.observe(viewLifecycleOwner, Observer { IeltsWritingAsyncAction(this, 1).invoke(it) })
        viewModel.startEvent.observe(viewLifecycleOwner, Observer { IeltsWritingAsyncAction(this, 2).invoke(it) })
        viewModel.uiState.observe(viewLifecycleOwner, Observer { IeltsWritingAsyncAction(this, 3).invoke(it) })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { IeltsWritingAsyncAction(this, 4).invoke(it) })
        viewModel.navEvent.observe(viewLifecycleOwner, Observer { IeltsWritingAsyncAction(this, 5).invoke(it) })

        val session = viewModel.session
        // A session that was submitted before the view was recreated keeps its inputs disabled.
        if (session != null && session.isSubmitted) {
            disableInputs()
        }
    }

    companion object {
        /**
         * This same "test" key is used in the review bundle.
         */
        private const val ARG_TEST = "test"

        /** The Java screen handlers read it as their tab default. */
        const val defaultTab = 0

        /**
         * Missing mockId or run values are stored as null, and the lazy run values then read as
         * absent.
         */
        fun newInstance(test: IeltsWritingTestEntity, mockId: String? = null, run: IeltsMiniRun? = null): IeltsWritingTaskFragment =
            IeltsWritingTaskFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TEST, test)
                    putString("ielts_mock_id", mockId)
                    putSerializable("ielts_mini_run", run)
                }
            }

        private const val REQUEST_REVIEW_EDIT = "ielts_writing_review_edit"
    }
}
