/*
 * Runs a timed IELTS reading test: the current section's passage fills a scroll view, and the
 * questions sit in a bottom sheet with three tiers (PEEK, HALF, EXPAND). The tier lives in the
 * view model's tier LiveData, and the sheet callback, the handle, back presses and question taps
 * all go through setTier rather than moving the sheet directly. Answers, flags, marks and the
 * current question and section are held in the view model's attemptState, which startOrRestore
 * must create before anything calls requireState. Observers on revisionCount and loadingFlag
 * rebuild or re-render the passage and the peek question. Observers on submitState send the
 * finished attempt to the mini result, the mock host or the reading result screen.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Selection
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test.IeltsHandleOnlySheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsReadingTestFragment :
    HiltFragment3<FragmentIeltsReadingTestBinding, TestAttemptViewModel>(),
    IeltsTestCallback {

    override fun getVariableId(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_ielts_reading_test

    val bottomNavMode: UiMode = UiMode.HIDE_BOTTOM_NAV_ONLY

    private val readingViewModel: TestAttemptViewModel by viewModels()
    override fun getViewModel(): TestAttemptViewModel = readingViewModel
    /**
     * Without the rename, this property's private JVM getter would also be called getViewModel()
     * and would clash with the override above.
     */
    @get:JvmName("viewModelProperty")
    private val viewModel: TestAttemptViewModel get() = readingViewModel

    // The mock's view model, shared with the mock hub on the activity (the mock's parts have no parent fragment).
    private val sharedViewModel: MockTestViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Built only when the mock-id argument is non-blank, so a null value means this screen is not
     * a part of a mock. It is lazy because both the arguments and the activity-scoped shared view
     * model are only available once the fragment is attached.
     */
    private val miniTestState by lazy {
        arguments?.getString("ielts_mock_id")?.takeIf { it.isNotBlank() }
            ?.let { SkillController(this, it, SkillType.READING, sharedViewModel) }
    }
    /**
     * Non-null only when a mini-run argument was passed; it selects the mini labels, quit
     * confirmation, analytics and result route below.
     */
    private val miniTestConfig by lazy { arguments?.getSerializableCompat("ielts_mini_run", IeltsMiniRun::class.java) }
    /**
     * Reads the arguments again on every access and throws if the fragment has no arguments or no
     * test among them.
     */
    val ieltsTest: IeltsTestEntity
        get() = requireArguments().getSerializableCompat("ielts_test", IeltsTestEntity::class.java)!!
    /**
     * Both this and the renderer are assigned in onViewCreated, so nothing may touch them before
     * the view exists.
     */
    private lateinit var sheet: BottomSheetBehavior<*>
    private lateinit var renderer: IeltsPassageRenderer
    /**
     * Last tier reported by the sheet callback, so that a repeated report of the same resting
     * state is not sent to the view model again.
     */
    private var lastSheetState: PlaybackMode? = null
    private var peekHeight: Int = 0
    /**
     * System bar insets from the insets listener; updatePeekLayout adds them to the sheet's peek
     * height.
     */
    private var topInset: Int = 0
    private var bottomInset: Int = 0
    private var savedSheetState: PlaybackMode? = null
    /**
     * Question to scroll to once the sheet reaches HALF; the tier observer reads it once and then
     * clears it.
     */
    private var pendingScrollQuestion: Int? = null
    /**
     * Cached result of WordLimits.exceedsWordLimit for the peek question, so setAnswer re-lays out
     * the sheet only when that result flips.
     */
    private var currentAnswerValid: Boolean = false

    override val currentQuestion: Int get() = requireState().currentQuestion

    override fun wordLimitFor(questionNumber: Int): WordLimit? {
        return WordLimits.getWordLimit(ieltsTest, questionNumber)
    }

    /**
     * One view per paragraph of the current section, in paragraph order, so a list index doubles
     * as the paragraph index.
     */
    private var paragraphViews: List<TextView> = emptyList()
    /**
     * -1 means no question is shown in the peek block, so the next non-forced refreshPeekQuestion
     * still rebuilds it.
     */
    private var peekQuestionNumber: Int = -1
    /**
     * Starts at -1 so that the first revisionCount emission always builds the passage.
     */
    private var lastSectionIndex: Int = -1

    override val activeState: QuizState? get() = viewModel.attemptState

    /**
     * Throws while attemptState is null, which is the case before startOrRestore has run in
     * onViewCreated.
     */
    fun requireState(): QuizState = viewModel.attemptState!!

    override fun answerAt(questionNumber: Int): String? = requireState().getAnswer(questionNumber)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // The mini-run config is handed to the view model before the attempt is started or
            // restored.
            viewModel.pendingSubmission = miniTestConfig
            // A stored session is only taken over on a fresh open that asks to resume.
            val cached = if (savedInstanceState == null &&
                arguments?.getBoolean("ielts_resume") == true
            ) {
                // Removing the record consumes it, so a later open of the same test cannot resume
                // it again. A test without an id gets no cached record.
                ieltsTest.id?.let { SessionCache.records.remove(it) as SessionRecord? }
            } else null
            viewModel.startOrRestore(ieltsTest, cached)

            // The third argument is true only on a fresh start that resumed nothing, and the
            // exam-tools warning is passed as the callback.
            TagRegistry.observe(this@IeltsReadingTestFragment,
                TagRegistry.resolveId(miniTestConfig?.sessionId, "reading", ieltsTest.id),
                savedInstanceState == null && cached == null,
                { warnExamToolsOnce() }, 0)

        }

        binding.apply {
            val container = rootCoordinator
            // Every inset change stores both values and recomputes the peek layout with them.
            val onInsetsChanged: (Int, Int) -> Unit = { top, bottom ->
                topInset = top
                bottomInset = bottom
                updatePeekLayout()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The insets are returned unchanged, so the views inside the container still
                // receive them.
                ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                    val systemBars = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                    )
                    onInsetsChanged(systemBars.top, systemBars.bottom)
                    insets
                }
                // Asks for a first dispatch so the insets are known without waiting for a later
                // change.
                ViewCompat.requestApplyInsets(container)
            } else {
                // Older devices: derive the insets from the visible window frame.
                val rect = Rect()
                container.viewTreeObserver.addOnGlobalLayoutListener {
                    container.getWindowVisibleDisplayFrame(rect)
                    // Runs on every layout pass. The bottom inset is whatever the visible frame
                    // leaves below it: a root 2000 px tall with a frame ending at 1900 gives 100.
                    onInsetsChanged(rect.top, container.rootView.height - rect.bottom)
                }
            }

            // One renderer per view; onDestroyView clears the views it holds.
            renderer = IeltsPassageRenderer(requireContext(), this@IeltsReadingTestFragment)

            ivClose.setClickAction { openQuitFlow() }

            btnGrid.setClickAction { viewModel.setTier(PlaybackMode.EXPAND) }

            btnTool.setClickAction { warnExamToolsOnce() }

            btnPrev.setClickAction {
                val questions = ieltsTest.questions
                // If the current question is not in the list, the index is -1; both that and the
                // first question give a null neighbour, so nothing happens.
                val index = questions.indexOfFirst { it.number == requireState().currentQuestion }
                questions.getOrNull(index - 1)?.let { onQuestionChanged(it.number) }
            }

            btnNext.setClickAction {
                val questions = ieltsTest.questions
                val index = questions.indexOfFirst { it.number == requireState().currentQuestion }
                val next = questions.getOrNull(index + 1)
                // On the last question Next opens the submit confirmation instead. An index of -1
                // moves to the first question.
                if (next != null) onQuestionChanged(next.number) else reset()
            }

            sheetHandle.setClickAction {
                // The handle toggles between EXPAND and HALF, so from PEEK a tap goes straight to
                // EXPAND.
                viewModel.setTier(
                    if (getSheetState() == PlaybackMode.EXPAND) PlaybackMode.HALF else PlaybackMode.EXPAND
                )
            }
        }

        binding.apply {
            val behavior = BottomSheetBehavior.from(questionSheet)
            sheet = behavior
            // When the layout uses the handle-only behavior, it is told which view is the handle.
            if (behavior is IeltsHandleOnlySheetBehavior) {
                behavior.handleViewId = R.id.sheetHandle
            }
            behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(sheet: View, newState: Int) {
                    // Only resting states are mapped; dragging, settling and hidden return early
                    // and change nothing.
                    val mapped = when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> PlaybackMode.PEEK
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> PlaybackMode.HALF
                        BottomSheetBehavior.STATE_EXPANDED -> PlaybackMode.EXPAND
                        else -> return
                    }
                    if (mapped != lastSheetState) {
                        lastSheetState = mapped
                        viewModel.setTier(mapped)
                    }
                }

                override fun onSlide(v: View, off: Float) {
                }
            })
            // The tier is the source of truth: every change here moves the sheet, re-lays out the
            // peek area and forces the peek question to be rebuilt.
            viewModel.tier.observe(viewLifecycleOwner) { mode ->
                sheet.state = when (mode) {
                    PlaybackMode.PEEK -> {
                        BottomSheetBehavior.STATE_COLLAPSED
                    }

                    PlaybackMode.HALF -> {
                        pendingScrollQuestion?.let {
                            // Posted so the scroll runs after the pending layout pass rather than
                            // against stale positions.
                            passageScroll.post {
                                scrollToQuestionInPassage(it); scrollFocusedAnswerIntoView()
                            }
                            pendingScrollQuestion = null
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED
                    }

                    else -> BottomSheetBehavior.STATE_EXPANDED
                }
                updatePeekLayout()
                refreshPeekQuestion(force = true)
            }
        }

        // One tab per section, each given weight 1 so all tabs share the width equally. A full
        // test labels them P1, P2 and so on from section.index 0, 1.
        binding.tabs.apply {
            removeAllViews()
            ieltsTest.sections.forEach { section ->
                addView(
                    TextView(requireContext()).apply {
                        // Mini runs label each tab with the run's tag and the passage title.
                        text = miniTestConfig?.run {
                            // A blank section title falls back to the run's own title.
                            val name = section.title.ifBlank { title }
                            "$tag · $name"
                        } ?: "P${section.index + 1}"
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        typeface = Typeface.DEFAULT_BOLD
                        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        setOnClickListener { viewModel.changeSection(section.index) }
                    }
                )
            }
        }

        // Tied to the view's lifecycle, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back first lowers an expanded sheet to HALF; only from HALF or PEEK does it
                    // open the quit flow.
                    if (getSheetState() == PlaybackMode.EXPAND) {
                        viewModel.setTier(PlaybackMode.HALF)
                    } else {
                        openQuitFlow()
                    }
                }
            }
        )

        // Minutes are unpadded and seconds padded to two digits: 125 shows as 2:05 and 600 as
        // 10:00.
        viewModel.remainingSeconds.observe(viewLifecycleOwner) { rs ->
            binding.tvTimer.text = "${rs / 60}:${(rs % 60).toString().padStart(2, '0')}"
        }

        viewModel.revisionCount.observe(viewLifecycleOwner) {
            val attempt = requireState()
            // The passage views are rebuilt only when the section changes; other revisions just
            // refresh the hint and the peek question.
            if (attempt.currentSection != lastSectionIndex) {
                lastSectionIndex = attempt.currentSection
                // Cleared so the non-forced refresh below still rebuilds the peek question for the
                // new section.
                peekQuestionNumber = -1
                val container = binding.passageContainer
                container.removeAllViews()
                paragraphViews = ieltsTest.section(lastSectionIndex)?.paragraphs.orEmpty()
                    .mapIndexed { index, paragraph ->
                        HighlightTextView(requireContext()).also {
                            renderAnswerBlank(it, lastSectionIndex, index, paragraph.text)
                            container.addView(it)
                        }
                    }
            }
            updateMarkedHint()
            refreshPeekQuestion(force = false)
        }
        viewModel.loadingFlag.observe(viewLifecycleOwner) {
            // Re-renders every paragraph so each one picks up the flag through renderAnswerBlank.
            // The paragraph index is shared with paragraphViews, which was built from this same
            // section.
            val section = ieltsTest.section(lastSectionIndex)
            if (section != null) {
                paragraphViews.forEachIndexed { index, textView ->
                    renderAnswerBlank(textView, lastSectionIndex, index, section.paragraphs[index].text)
                }
            }
            refreshPeekQuestion(force = true)
        }

        viewModel.submitLimiter.observe(viewLifecycleOwner) {
            // A positive count opens the same submit confirmation as Next on the last question.
            if (it > 0) {
                reset()
            }
        }

        miniTestState?.observeViewModel()

        viewModel.submitState.observe(viewLifecycleOwner) { done ->
            if (done === IeltsErrorEvent || done === IeltsSessionClosedEvent) {
                Snackbar.make(binding.root, R.string.ielts_test_submit_error, Snackbar.LENGTH_LONG).show()
                return@observe
            }
            // A mini run's graded session opens the mini result, which pops this screen itself.
            if (done is PageResult) {
                miniTestConfig?.let { mr ->
                    IeltsMiniNavigator.showResult(this, mr, ieltsTest, done.session,
                        TagRegistry.mergeDistinct(requireState().lookedWords(), TagRegistry.getTagsFor(mr.sessionId)) as List<String>)
                }
                return@observe
            }
            // Any value other than the cases above, such as an in-progress state, is ignored here.
            if (done !is SubmitState) return@observe
            // Results are routed to a SkillController host, and only then to the result screen. In a mock the part
            // stays until its result is recorded: the done page then takes its place (MockTestResultCallback).
            miniTestState?.run {
                startTest(done.result.id)
            } ?: run {
                // This screen is popped before the reading result is shown.
                parentFragmentManager.popBackStack()
                IeltsNavigator.showReadingResult(this, ieltsTest, done.result, TagRegistry.mergeDistinct(
                    requireState().lookedWords(),
                    TagRegistry.getTagsFor(TagRegistry.resolveId(miniTestConfig?.sessionId, "reading", ieltsTest.id)),
                ))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val config = miniTestConfig
        // Runs on every resume, so returning to this screen records the entry again.
        if (config != null) {
            AnalyticsTracker2.enterMode(
                "ielts_mini_reading_test", config.skill.apiValue, config.unitKey
            )
        } else {
            AnalyticsTracker2.trackTestOpen(ieltsTest, miniTestState != null)
        }
    }

    override fun onDestroyView() {
        // The renderer's views are released before the fragment's own view teardown.
        renderer.clearViews()
        super.onDestroyView()
    }

    /**
     * A tier with no value yet counts as PEEK.
     */
    fun getSheetState() = viewModel.tier.value ?: PlaybackMode.PEEK

    /** The exam-tools warning shows once per attempt (its hasAnswered flag). */
    private fun warnExamToolsOnce() {
        val state = viewModel.attemptState ?: return
        // A detached fragment has no context, and the toast below would throw without one.
        if (context == null || state.hasAnswered) return
        state.hasAnswered = true
        Toast.makeText(requireContext(), getString(R.string.ielts_exam_tools_warning), Toast.LENGTH_LONG).show()
    }

    /**
     * Selection returns -1 when there is no selection; the pair is ordered and clamped to 0. A
     * selection from 10 back to 4 gives (4, 10), and none gives (0, 0).
     */
    fun selectionRange(view: TextView): Pair<Int, Int> {
        val start = Selection.getSelectionStart(view.text)
        val end = Selection.getSelectionEnd(view.text)
        val min = minOf(start, end)
        val max = maxOf(start, end)
        return Pair(if (min < 0) 0 else min, if (max >= 0) max else 0)
    }

    fun openQuitFlow() {
        // Quitting is ignored while a submission is running. Otherwise a mini run, then a mock
        // part, then a full test picks the quit path, and only the first match is used.
        if (viewModel.submitState.value is SubmitInProgress) return
        val config = miniTestConfig
        if (config != null) {
            // The mini confirmation pops this screen on quit and does nothing on cancel.
            IeltsMiniNavigator.showQuitConfirm(this, config, { parentFragmentManager.popBackStack() }, {})
            return
        }
        val host = miniTestState
        if (host != null) {
            host.runWhenReady({ parentFragmentManager.popBackStack() })
            return
        }
        // The dialog's submit choice opens the submit confirmation rather than submitting at once.
        showQuitTestDialog({ reset() }, { parentFragmentManager.popBackStack() })
    }

    /** The back choices of a full test: leave it, submit it now (the submit confirmation), or stay. */
    private fun showQuitTestDialog(onSubmit: () -> Unit, onQuit: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ielts_test_quit_title)
            .setMessage(R.string.ielts_test_quit_message)
            .setPositiveButton(R.string.ielts_test_quit_confirm) { _, _ -> onQuit() }
            .setNeutralButton(R.string.ielts_test_submit_confirm) { _, _ -> onSubmit() }
            .setNegativeButton(R.string.ielts_test_quit_cancel, null)
            .show()
    }

    /**
     * Sets up one passage paragraph: it applies the attempt's highlight ranges, sets the text,
     * makes it selectable with link handling, and installs the selection menu for this section and
     * paragraph.
     */
    fun renderAnswerBlank(view: TextView, sectionIndex: Int, paragraphIndex: Int, text: String) {
        @Suppress("UNCHECKED_CAST")
        val highlights = requireState().rangesFor(sectionIndex, paragraphIndex) as List<HighlightRange>
        (view as? HighlightTextView)?.setHighlightRanges(highlights)
        // The review flag is read once here and captured by the selection menu below. A passage
        // paragraph holds only its label and text, so it has no answer blanks to tap.
        val reviewing = viewModel.loadingFlag.value == true
        view.text = text
        view.setTextIsSelectable(true)
        // setTextIsSelectable installs its own movement method, so the link method has to be set
        // after it to replace that one.
        view.movementMethod = LinkClickMovementMethod.instance
        val english = AppPreferences.getInstance().getPrimaryLanguage().equals("en", ignoreCase = true)
        // Translation in the selection menu is offered only outside review and for non-English users.
        val showTranslate = !reviewing && !english
        view.customSelectionActionModeCallback =
            TextSelectionActionCallback(this, view, sectionIndex, paragraphIndex, showTranslate)
    }

    override fun onWordSelected(
        word: String, sentence: String) {
        // Surrounding spaces are trimmed first, then straight and curly apostrophes and hyphens at
        // the ends: "'word's-" becomes "word's". A query left empty opens no dictionary.
        val query = word.trim().trim('\'', '\u2019', '-')
        if (query.isEmpty()) return
        requireActivity().showDictionarySheet(null, query, sentence)
    }

    override fun onQuestionSelected(questionNumber: Int) {
        // With the sheet already up, the passage is scrolled after layout. From PEEK the question
        // is parked and the sheet raised to HALF, where the tier observer does the scroll.
        viewModel.selectQuestion(questionNumber)
        if (getSheetState() != PlaybackMode.PEEK) {
            binding.passageScroll.post {
                scrollToQuestionInPassage(
                    questionNumber
                )
            }
        } else {
            pendingScrollQuestion = questionNumber
            viewModel.setTier(PlaybackMode.HALF)
        }
    }

    override fun onQuestionChanged(questionNumber: Int) {
        // Selecting the question that is already current does nothing.
        if (requireState().currentQuestion == questionNumber) {
            return
        } else {
            viewModel.selectQuestion(questionNumber)
        }
    }

    override fun isFlagged(qn: Int): Boolean {
        // The flags are kept in the attempt's visited set.
        return requireState().visited.contains(qn)
    }

    override fun toggleQuestionFlag(qn: Int) {
        val vm = viewModel
        val attempt = vm.attemptState
        if (attempt != null) {
            val visited = attempt.visited
            // remove returns false when the number was not flagged, so the same call both clears
            // and sets the flag.
            if (!visited.remove(qn)) {
                visited.add(qn)
            }
        }
        // A revision is bumped even when there is no attempt.
        vm.bumpRevision()
    }

    override fun setAnswer(questionNumber: Int, text: String?) {
        viewModel.setAnswer(questionNumber, text)
        // Only the question shown in the peek block affects the sheet layout. The relayout is
        // posted and runs only when the word-limit result flips.
        if (questionNumber == peekQuestionNumber) {
            val valid = WordLimits.exceedsWordLimit(text, wordLimitFor(questionNumber))
            if (valid != currentAnswerValid) {
                currentAnswerValid = valid
                binding.sheetContent.post { updatePeekLayout() }
            }
        }
    }

    fun scrollToQuestionInPassage(questionNumber: Int) {
        val scrollView = binding.passageScroll
        val peekBlock = binding.peekBlock
        // Rows shown inside the peek block are skipped; only the passage copy is scrolled to.
        val target = renderer.rowLayouts[questionNumber].orEmpty().firstOrNull { row ->
            row.isShown && generateSequence(row) { it.parent as? View }.none { it === peekBlock }
        }
        target?.let { view ->
            var offset = 0
            var node: View? = view
            // Adds up each view's top on the way up to the scroll view. If the chain never reaches
            // it, node ends up null and nothing is scrolled.
            while (node != null && node !== scrollView) {
                offset += node.top
                node = node.parent as? View
            }
            if (node != null) {
                // Leaves a 12 dp margin above the row and never scrolls above 0: an offset of 300
                // px at density 2 scrolls to 276.
                val by = offset - dpToPx(12)
                scrollView.scrollTo(0, if (by < 0) 0 else by)
            }
        }
    }

    fun focusAnswerInput(questionNumber: Int) {
        val focused = binding.questionSheet.findFocus()
        // A visible focused view inside the sheet keeps its focus; only otherwise is the
        // question's first shown input focused, with the caret at the end.
        if (focused != null && focused.isShown) return
        val target = renderer.inputViews[questionNumber]
            .orEmpty().firstOrNull { it.isShown } ?: return
        target.requestFocus()
        target.setSelection(target.text?.length ?: 0)
    }

    fun refreshParagraphText(sectionIndex: Int, paragraphIndex: Int) {
        val section = ieltsTest.section(sectionIndex) ?: return
        // A paragraph index with no view returns quietly, but the text lookup below assumes the
        // section has that paragraph.
        val textView = paragraphViews.getOrNull(paragraphIndex) ?: return
        renderAnswerBlank(textView, sectionIndex, paragraphIndex, section.paragraphs[paragraphIndex].text)
        viewModel.bumpRevision()
    }

    fun refreshPeekQuestion(force: Boolean) {
        // Without force this returns when the same question is already shown, so the tier and
        // loading observers pass true to rebuild it anyway.
        if (!force && peekQuestionNumber == requireState().currentQuestion) return
        peekQuestionNumber = requireState().currentQuestion
        currentAnswerValid = WordLimits.exceedsWordLimit(
            requireState().getAnswer(peekQuestionNumber),
            wordLimitFor(peekQuestionNumber)
        )
        val container = binding.peekQuestion
        container.removeAllViews()
        val attempt = requireState()
        // If the quiz has no such question, the container stays empty and the Next button keeps
        // its old look.
        attempt.quiz.question(requireState().currentQuestion)?.let { question ->
            container.addView(
                renderer.buildQuestionLayout(
                    question,
                    ieltsTest.group(question.groupId), true
                )
            )
            // On the last question Next becomes the primary-styled submit button.
            val isLast = ieltsTest.questions.lastOrNull()?.number == requireState().currentQuestion
            binding.btnNext.apply {
                setText(if (isLast) R.string.ielts_test_submit else R.string.ielts_test_next_full)
                setBackgroundResource(
                    if (isLast) R.drawable.bg_reader_practice_primary_button
                    else R.drawable.bg_ielts_btn_secondary
                )
                setTextColor(context.getColor(if (isLast) android.R.color.white else R.color.reading_text_primary))
            }
            // Posted so measurement includes the newly added question view; the answer gets focus
            // only when the sheet is above PEEK.
            binding.sheetContent.post {
                updatePeekLayout()
                if (getSheetState() != PlaybackMode.PEEK) focusAnswerInput(peekQuestionNumber)
            }
        }
    }

    fun updatePeekLayout() {
        val peekContent = binding.sheetContent
        val sheetView = binding.questionSheet
        val handle = binding.sheetHandle
        val totalHeight = binding.rootCoordinator.height
        // Before the first layout the root height is 0 and nothing can be sized.
        if (totalHeight == 0) return
        // Measured at the sheet's width with unbounded height to get natural heights. The footer
        // falls back to 58 dp until it has been laid out.
        handle.measure(
            View.MeasureSpec.makeMeasureSpec(sheetView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val handleHeight = handle.measuredHeight
        val footerHeight = binding.peekFooter.height.takeIf { it > 0 } ?: dpToPx(58)
        peekContent.measure(
            View.MeasureSpec.makeMeasureSpec(sheetView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val contentHeight = peekContent.measuredHeight
        // The peek sheet takes at most 45% of the screen, but never less than its controls need.
        val maxHeight = minOf((totalHeight * 0.45f).toInt(), totalHeight - topInset - bottomInset)
        val minHeight = dpToPx(48) + (handleHeight + footerHeight)
        // Example at density 2, root 2000 px, insets 80 and 40, handle 40, footer 116, content
        // 1000: max = min(900, 1880) = 900, min = 96 + 156 = 252, sheet = min(1156, 900) = 900.
        val sheetHeight = minOf(
            contentHeight + handleHeight + footerHeight,
            if (maxHeight < minHeight) minHeight else maxHeight
        )
        val panelScroll = binding.panelScroll
        val params = panelScroll.layoutParams
        // The scroll area gets the sheet height without handle and footer (744 in that example),
        // and the peek height adds both insets (1020).
        params.height = sheetHeight - handleHeight - footerHeight
        panelScroll.layoutParams = params
        peekHeight = sheetHeight
        sheet.peekHeight = topInset + sheetHeight + bottomInset
        // The passage is padded only in PEEK, so its end can scroll clear of the collapsed sheet.
        if (getSheetState() == PlaybackMode.PEEK) {
            binding.passageScroll.setPadding(0, 0, 0, sheetHeight + topInset)
        }
    }

    fun scrollFocusedAnswerIntoView() {
        val focused = binding.questionSheet.findFocus() ?: return
        val width = focused.width
        val height = focused.height
        // The rectangle extends 16 dp below the focused view, so some space shows under it.
        // Passing false lets the scroll animate.
        focused.requestRectangleOnScreen(
            Rect(0, 0, width, dpToPx(16) + height), false)
    }

    fun updateMarkedHint() {
        val sectionIndex = requireState().currentSection
        // Keys are (section, paragraph) pairs mapped to lists of ranges; only the current section
        // is counted. Keys (1,0) with two ranges and (1,3) with one give 3 for section 1.
        val markedInSection = requireState().markedRanges()
            .filterKeys { (it as Pair<*, *>).first == sectionIndex }
            .values
            .sumOf { (it as List<*>).size }
        binding.markedHint.text = if (markedInSection > 0) getString(R.string.ielts_test_hint_marked, markedInSection)
        else getString(R.string.ielts_test_hint_skim)
    }

    /**
     * The result is truncated: 12 dp at density 2.625 is 31.5, giving 31 px.
     */
    fun dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()

    fun reset() {
        val attempt = requireState()
        // Builds the submit confirmation: 40 questions with 37 answered reports 3 blanks, and any
        // over-limit question numbers are added as a second paragraph.
        val blankAnswers = attempt.questionCount() - attempt.answeredCount()
        val message = if (blankAnswers == 0) {
            getString(R.string.ielts_test_submit_all)
        } else {
            getString(R.string.ielts_test_submit_blank, blankAnswers)
        }
        val overLimitQuestions = WordLimits.findOverLimitQuestions(ieltsTest) { answerAt(it as Int) }
        val suffix = if (overLimitQuestions.isEmpty()) {
            message
        } else {
            "$message\n\n${
                getString(
                    R.string.ielts_word_limit_submit,
                    overLimitQuestions.size,
                    overLimitQuestions.joinToString(", ")
                )
            }"
        }
        val dialog = IeltsConfirmDialogFragment.newInstance(
            IeltsConfirmType.SUBMIT,
            title = getString(R.string.ielts_test_submit_title),
            message = suffix,
            confirm = getString(R.string.ielts_test_submit_confirm),
            cancel = getString(R.string.ielts_test_submit_back)
        )
        // Confirming submits with false; the submitState observer then handles the result.
        dialog.onConfirm = { viewModel.submitTest(false) }
        dialog.show(
            childFragmentManager,
            "IeltsConfirmDialogFragment"
        )
    }

    companion object {
        /** The Java screen handlers read these as their index and mode defaults. */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_MODE = 0

        /**
         * The argument keys match the ones read above. A null mockId leaves miniTestState null,
         * and a null run leaves miniTestConfig null.
         */
        fun newInstance(
            test: IeltsTestEntity,
            mockId: String? = null,
            run: IeltsMiniRun? = null,
            resume: Boolean = false,
        ): IeltsReadingTestFragment = IeltsReadingTestFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ielts_test", test)
                putBoolean("ielts_resume", resume)
                putString("ielts_mock_id", mockId)
                putSerializable("ielts_mini_run", run)
            }
        }
    }
}
