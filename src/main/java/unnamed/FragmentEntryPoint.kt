/*
 * Runs one IELTS listening attempt: it builds the tape player once per view model, or restores a
 * saved session's part or transfer phase, then draws the section tabs, the wave bar with one
 * progress pill per part, the question paper and the answer transfer grid. Tape progress, transfer
 * seconds and answer revisions arrive as LiveData from PracticeViewModel, and each observer
 * redraws only the pieces it depends on. Answers, flags and question choices come back through the
 * IeltsTestCallback overrides and go to the view model. Back and submit go through dialogs: while
 * a part's tape runs they offer ending it early, and once it is paused they confirm the submit. A
 * submitted result is passed to the mock host if there is one, otherwise to the result screen.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels

import com.new4english.learnenglish.R

import dagger.hilt.android.AndroidEntryPoint


/**
 * IELTS Listening test screen: section tabs, the tape player bar,
 * the question view and the answer transfer view.
 */
@AndroidEntryPoint
class FragmentEntryPoint : HiltBaseFragment5<ListeningTestBinding, PracticeViewModel>(),
    IeltsTestCallback {

    override fun getVariableId(): Int = 6
    override fun getLayoutId(): Int = R.layout.fragment_ielts_listening_test
    /**
     * Scoped to this fragment, so the attempt, the tape player and the submit state outlive view
     * recreation but not the fragment itself.
     */
    private val practiceViewModel: PracticeViewModel by viewModels()
    override fun getViewModel(): PracticeViewModel = practiceViewModel
    /**
     * The mock's view model, shared with the mock hub (IeltsMockHubFragment keeps it on the activity; the mock's parts
     * open beside the hub in the activity's container, so they have no parent fragment).
     */
    private val hostViewModel: MockTestViewModel by viewModels({ requireActivity() })

    /** The mock test this part runs in, if any: built from the "ielts_mock_id" argument. */
    private val speakingHost: SkillController? by lazy {
        // A missing or blank mock id leaves this null, and the screen then behaves as a standalone
        // test or mini run.
        arguments?.getString("ielts_mock_id")?.takeIf { it.isNotBlank() }
            ?.let { SkillController(this, it, SkillType.LISTENING, hostViewModel) }
    }

    /** Non-null when this screen runs a single-question mini-test. */
    private val miniRun: IeltsMiniRun? by lazy { arguments?.getSerializable("ielts_mini_run") as? IeltsMiniRun }

    private var lastSelectedIndex = -1

    /**
     * Assigned in onViewCreated before any observer or callback can use it; onDestroyView clears
     * its views but keeps the instance.
     */
    lateinit var renderer: IeltsPassageRenderer

    var isStarted = false

    /** Player bar bars + the section progress pills. Built/torn down with the view. */
    private val waveBars = ArrayList<View>()
    /**
     * Filled while the view is built and read by updatePlayerBar; index i is the fill view inside
     * the track of section i.
     */
    private val sectionBars = ArrayList<View>()

    /**
     * Throws if no attempt exists, so it is only safe after startOrRestore has run in
     * onViewCreated.
     */
    private val testState: QuizState
        get() = practiceViewModel.attemptState!!

    /**
     * Read from the arguments on every access rather than cached; throws if the "ielts_test"
     * argument is missing.
     */
    private val testData: IeltsTestEntity
        get() = requireArguments().getSerializableCompat("ielts_test", IeltsTestEntity::class.java)!!

    override val activeState: QuizState?
        get() = practiceViewModel.attemptState

    override val currentQuestion: Int
        get() = testState.currentQuestion

    /** The back choices of a full listening test, as the reading test's: leave it, end this part early, submit now, or stay on the part. */
    private fun showListeningBack(onQuit: () -> Unit, onEndEarly: () -> Unit, onStay: () -> Unit, onSubmit: () -> Unit) {
        // The order must match the item labels below, because the chosen row index selects the
        // action to run.
        val actions = listOf(onQuit, onEndEarly, onSubmit)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ielts_test_quit_title)
            .setItems(arrayOf(getString(R.string.ielts_test_quit_confirm), getString(R.string.ielts_listen_end_early_title), getString(R.string.ielts_test_submit_confirm))) { _, which -> actions[which]() }
            .setNegativeButton(R.string.ielts_test_quit_cancel) { _, _ -> onStay() }
            .show()
    }

    private fun showEndEarlyDialog() {
        // Does nothing while the part is already paused, and never commits a dialog once state is
        // saved, which the fragment manager would reject.
        if (practiceViewModel.isSectionPaused() || childFragmentManager.isStateSaved) return
        val test = testData
        val secTag = test.section(practiceViewModel.currentSectionIndex())?.tag.orEmpty()
        // Remaining time is clamped at zero, and no tape state gives 0; for example total 600 and
        // elapsed 450 put 07:30 in the message, as does 02:30? No: 600 minus 450 is 150 seconds,
        // shown as 02:30.
        val remSec = practiceViewModel.sectionStateView.value?.let { (it.totalSec - it.elapsedSec).coerceAtLeast(0) } ?: 0
        val iController = getString(R.string.ielts_listen_end_early_confirm)
        IeltsConfirmDialogFragment.newInstance(
            IeltsConfirmType.SUBMIT,
            getString(R.string.ielts_listen_end_early_title),
            getString(R.string.ielts_listen_end_early_msg, secTag, formatTime(remSec)),
            iController,
            getString(R.string.ielts_listen_end_early_cancel)
        ).apply { onConfirm = { practiceViewModel.endSectionEarly() } }
            .show(childFragmentManager, "IeltsConfirmDialogFragment")
    }

    /**
     * Back press: ignored while submitting; mini runs and speaking hosts
     * have their own exit flows, full tests show the back choices.
     */
    private fun handleBackPress() {
        // Back is swallowed entirely while a submit is in flight.
        if (practiceViewModel.submitState.value is SubmitInProgress) return
        val mini = miniRun
        // A mini run only asks whether to quit and finishes the activity on confirm; staying does
        // nothing.
        if (mini != null) {
            IeltsMiniNavigator.showQuitConfirm(this, mini, { requireActivity().finish() }, {})
            return
        }
        // Inside a mock, leaving is handed to the controller, which finishes the activity once it
        // is ready.
        val host = speakingHost
        if (host != null) {
            host.runWhenReady({ requireActivity().finish() })
            return
        }
        // The third action, staying, reselects the current section, which redraws it as it was.
        showListeningBack(
            { requireActivity().finish() },
            { showEndEarlyDialog() },
            { practiceViewModel.selectSection(practiceViewModel.currentSectionIndex()) },
            { onSubmitClicked() }
        )
    }

    /**
     * Truncates rather than rounds: at density 2.75, 5 dp gives 13.75 and becomes 13 px.
     */
    internal fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    /**
     * Show a one-time coach for [hint] before running [onContinue];
     * once it has been accepted, [onContinue] runs straight away.
     */
    private fun showFirstTimeHint(hint: FirstTimeHint, onContinue: () -> Unit) {
        val ctx = context ?: return
        val prefs = ctx.applicationContext
            .getSharedPreferences("ielts_first_time_hints", Context.MODE_PRIVATE)
        // An accepted hint is remembered per prefKey in app-wide preferences, so the action runs
        // at once on every later tap.
        if (prefs.getBoolean(hint.prefKey, false)) {
            onContinue()
            return
        }
        // When state is saved the hint cannot be shown, so the action is dropped rather than run
        // unannounced.
        if (childFragmentManager.isStateSaved) return
        val partBack = hint == FirstTimeHint.PART_BACK
        val title = getString(
            if (partBack) R.string.ielts_first_part_back_title else R.string.ielts_first_rewind_title
        )
        val body = getString(
            if (partBack) R.string.ielts_first_part_back_body else R.string.ielts_first_rewind_body
        )
        IeltsConfirmDialogFragment.newInstance(
            IeltsConfirmType.SUBMIT,
            title,
            body,
            getString(R.string.ielts_first_continue),
            getString(R.string.ielts_first_keep_rules),
            popupId = if (partBack) "ielts_first_part_back" else "ielts_first_rewind"
        ).apply {
            // The flag is written only on confirm; choosing to keep the rules neither runs the
            // action nor stops the hint from appearing next time.
            onConfirm = {
                prefs.edit { putBoolean(hint.prefKey, true) }
                onContinue()
            }
        }.show(childFragmentManager, "IeltsConfirmDialogFragment")
    }

    fun onSubmitClicked() {
        // While a part is still playing, submitting means ending it early.
        if (!practiceViewModel.isSectionPaused()) { showEndEarlyDialog(); return }
        val test = testData
        val state = testState
        // For example, 40 questions with 37 answered gives 3, which picks the "blank" wording with
        // that count.
        val unanswered = state.questionCount() - state.answeredCount()
        val blankLine = if (unanswered == 0)
            getString(R.string.ielts_test_submit_all)
        else
            getString(R.string.ielts_test_submit_blank, unanswered)
        // Word-limit warning folds into the SUBMIT alert, not a second stacked dialog.
        val overLimit = WordLimits.findOverLimitQuestions(test) { answerAt(it as Int) }
        val message = if (overLimit.isEmpty()) blankLine else
            "$blankLine\n\n" + getString(
                R.string.ielts_word_limit_submit,
                overLimit.size,
                overLimit.joinToString(", ")
            )
        IeltsConfirmDialogFragment.newInstance(
            IeltsConfirmType.SUBMIT,
            getString(R.string.ielts_listen_transfer_confirm_title),
            message,
            getString(R.string.ielts_test_submit_confirm),
            getString(R.string.ielts_listen_transfer_confirm_cancel)
        ).apply {
            // Submits the whole test entity; the submit state observer in onViewCreated then moves
            // on to the result.
            onConfirm = { practiceViewModel.submitMockSection(test) }
        }.show(childFragmentManager, "IeltsConfirmDialogFragment")
    }

    override fun onWordSelected(word: String, sentence: String) {
        // Whitespace goes first, then straight and curly apostrophes and hyphens at the ends, so
        // "'don't'" becomes "don't" and "--" becomes empty and is ignored.
        val cleanWord = word.trim().trim('\'', '\u2019', '-')
        if (cleanWord.isEmpty()) return

        requireActivity().showDictionarySheet(null, cleanWord, sentence)
    }

    /** The end-early button shows only on the last part while its tape is still running. */
    private fun updateNextButton() {
        // Sections are 0-based, so with four sections the last one is index 3.
        val lastSection = testState.currentSection == testData.sections.size - 1
        binding.btnEndEarly.visibility =
            if (!lastSection || practiceViewModel.isSectionPaused()) View.GONE else View.VISIBLE
    }

    /** Banner shown when the part on screen is not the part the tape is playing. */
    private fun updateOffTrackBanner(state: TapeState) {
        val row = binding.offTrack
        val shownPart = testState.currentSection
        // Once the tape has ended the banner never shows, whichever part is on screen.
        val offTrack = !state.ended && state.part != shownPart
        if (!offTrack) {
            row.visibility = View.GONE
            return
        }
        val test = testData
        val playingTag = test.section(state.part)?.tag.orEmpty()
        val shownTag = test.section(shownPart)?.tag.orEmpty()
        // Tape part 2 with part 1 on screen counts as behind the player, so the button offers to
        // open part 2; the reverse offers to go back to it.
        val behindPlayer = state.part > shownPart
        binding.tvOffTrack.text = if (behindPlayer) {
            getString(R.string.ielts_listen_off_behind, playingTag, shownTag)
        } else {
            getString(R.string.ielts_listen_off_ahead, shownTag, playingTag)
        }
        binding.btnOffTrack.text = if (behindPlayer) {
            getString(R.string.ielts_listen_off_open, playingTag)
        } else {
            getString(R.string.ielts_listen_off_back, playingTag)
        }
        row.visibility = View.VISIBLE
    }

    /**
     * Highlights the tab of the section on screen; the dot marks the part
     * the tape is playing, hidden once the tape has ended.
     */
    private fun updateTabs(finishedAnyImageIndex: Int, hasPause: Boolean) {
        val row = binding.tabs

        // Relies on each tab having the label at child 0 and the dot at child 1, as built in
        // onViewCreated.
        for (i in 0 until row.childCount) {
            val tab = row.getChildAt(i) as LinearLayout
            val selected = i == testState.currentSection
            tab.background = if (selected) requireContext().getDrawable(R.drawable.bg_ielts_pill_selected) else null
            (tab.getChildAt(0) as TextView).setTextColor(
                requireContext().getColor(
                    if (selected) R.color.reading_brand_700 else R.color.reading_text_tertiary
                )
            )
            // The dot shows only on the tab of the part being played, and only until the tape
            // ends.
            tab.getChildAt(1).visibility =
                if (hasPause || i != finishedAnyImageIndex) View.GONE else View.VISIBLE
        }
    }

    /** Colours the wave bars up to the tape position and fills each section pill by its played share. */
    private fun updatePlayerBar(state: TapeState) {
        val ctx = context ?: return
        // Integer arithmetic: 48 bars, 600 s elapsed of 1800 s gives 16 coloured bars; a zero
        // total colours none.
        val played = if (state.totalSec > 0) waveBars.size * state.elapsedSec / state.totalSec else 0
        waveBars.forEachIndexed { i, bar ->
            (bar.background as? GradientDrawable)?.setColor(
                ctx.getColor(if (i < played) R.color.reading_brand_600 else R.color.reading_track_bg)
            )
        }
        var start = 0
        // start accumulates the durations of earlier sections, so each pill measures elapsed time
        // from its own section's offset.
        testData.sections.forEachIndexed { i, section ->
            val fill = sectionBars.getOrNull(i) ?: return@forEachIndexed
            val dur = section.audioDurationSec
            // With 300 s sections and 450 s elapsed, pill 0 is full, pill 1 is half and the rest
            // are empty; a zero-length section counts as full once the tape has reached its start.
            val frac = if (dur > 0) ((state.elapsedSec - start).toFloat() / dur).coerceIn(0f, 1f)
            else if (state.elapsedSec >= start) 1f else 0f
            val track = fill.parent as View
            // Waits for the track to be laid out, since its width is zero before that and the fill
            // would collapse.
            track.doOnLayout { fill.layoutParams = fill.layoutParams.apply { width = (it.width * frac).toInt() } }
            start += dur
        }
    }

    /** The part shown on the question paper, -1 before the first is drawn. */
    private var shownSection = -1

    /**
     * The question paper: the part on screen (its tag, title and intro) and its questions, each group's heading
     * and instructions before its first question, drawn by the renderer; drawn again when another part is chosen,
     * else only the answers and the current question are refreshed.
     */
    private fun updatePaper() {
        val state = practiceViewModel.attemptState ?: return
        val test = testData
        // The same part is only refreshed, which keeps the built question views and the scroll
        // position.
        if (shownSection == state.currentSection) {
            renderer.refresh()
            return
        }
        // Set before the section lookup, so a missing section is not retried on every revision
        // until another part is chosen.
        shownSection = state.currentSection
        val section = test.section(shownSection) ?: return
        binding.tvPaperTag.text = "${section.tag} · ${section.getQuestionRange()}"
        binding.tvPaperTitle.text = section.title
        binding.tvPaperIntro.text = section.intro
        binding.tvPaperIntro.visibility = if (section.intro.isBlank()) View.GONE else View.VISIBLE
        val groups = binding.groups
        groups.removeAllViews()
        renderer.clearViews()
        // Only the first question of each group passes false, so that group's heading and
        // instructions are drawn once, above it.
        for (group in test.groupsIn(section.index)) {
            group.questionNumbers.forEachIndexed { i, number ->
                test.question(number)?.let { groups.addView(renderer.buildQuestionLayout(it, group, i > 0)) }
            }
        }
    }

    /** Transfer view: blank-count label and the answer grid. */
    private fun updateTransfer() {
        val view = binding.transfer
        val state = testState
        // The same count as on the submit dialog; zero switches both the text and its colour to
        // the all-answered form.
        val unanswered = state.questionCount() - state.answeredCount()
        view.tvBlank.apply {
            text = if (unanswered == 0) getString(R.string.ielts_listen_transfer_all)
            else getString(R.string.ielts_listen_transfer_blank, unanswered)

            setTextColor(
                requireContext().getColor(
                    if (unanswered == 0) R.color.reading_feedback_ok_fg else R.color.reading_text_secondary
                )
            )
        }
        IeltsQuestionBlocks.render(
            requireContext(),
            view.transferGrid, state,
            10,
            ::onQuestionSelected
        )
    }

    override fun toggleQuestionFlag(index: Int) {
        // The visited set serves as the flag set: remove returns false when the index is absent,
        // in which case it is added, so each call toggles the flag.
        practiceViewModel.attemptState?.let { if (!it.visited.remove(index)) it.visited.add(index) }

        // Bumps the revision so that observers redraw the grid and the paper with the new flag.
        practiceViewModel.bumpRevision()
    }

    override fun setAnswer(i: Int, key: String?) {
        practiceViewModel.setAnswer(i, key)
    }

    override val gridNoteResId: Int
        get() = R.string.ielts_listen_grid_note

    override fun onQuestionSelected(index: Int) {
        val question = testData.question(index) ?: return
        // The part is switched first so the question paper holds the question before the view
        // model selects it.
        if (question.section != testState.currentSection) {
            practiceViewModel.selectSection(question.section)
        }
        practiceViewModel.selectQuestion(index)
        val binding = binding
        // Posted so the scroll runs after the newly drawn part has been laid out.
        binding.groupsScroll.post { renderer.scrollToQuestion(binding.groupsScroll, index) }
    }

    override fun onQuestionChanged(questionIndex: Int) {
        // Skips the call when the question is already current.
        if (testState.currentQuestion != questionIndex) {
            practiceViewModel.selectQuestion(questionIndex)
        }
    }

    override fun isFlagged(index: Int): Boolean {
        return testState.visited.contains(index)
    }

    override fun wordLimitFor(index: Int): WordLimit? {
        return WordLimits.getWordLimit(testData, index)
    }

    override fun answerAt(i: Int): String? {
        return testState.getAnswer(i)
    }

    // ---- Lifecycle ------------------------------------------------

    override fun onDestroyView() {
        // Resetting shownSection makes the next view draw its question paper from scratch instead
        // of refreshing views that are gone.
        renderer.clearViews()
        shownSection = -1
        waveBars.clear(); sectionBars.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A mini run reports its own mode and returns, so the test-open event is sent only for
        // full tests and mocks.
        miniRun?.let { mini ->
            AnalyticsTracker2.enterMode(
                "ielts_mini_listening_test",
                mini.skill.apiValue,
                mini.unitKey
            )
            return
        }
        AnalyticsTracker2.trackTestOpen(testData, speakingHost != null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val transfer = binding.transfer

        binding.progress.visibility = View.GONE
        // Set on every view creation, and null outside a mini run.
        practiceViewModel.pendingSubmission = miniRun
        // A saved session is consumed once, only on a fresh start.
        val resumeExam =
            if (savedInstanceState == null && arguments?.getBoolean("ielts_resume") == true) {
                testData.id?.let { SessionCache.records.remove(it) as SessionRecord? }
            } else null

        val practiceViewModel = practiceViewModel
        val test = testData
        val tapeState = practiceViewModel.tapeState
        // The player is built once per ViewModel.
        if (practiceViewModel.playerHelper == null) {
            practiceViewModel.startOrRestore(test, resumeExam)
            val parts = test.sections.map {
                PartInfo(it.index, it.audioUrl, it.audioDurationSec)
            }
            // Uses the application context so that the player, which is kept on the view model,
            // holds no reference to this activity.
            val player = ListeningTapePlayer(practiceViewModel.context.applicationContext, parts)
            player.listener = TapePlaybackListener(player, practiceViewModel)
            // Progress events go to the view model, which publishes the tape state the observers
            // below read.
            player.onProgress = { practiceViewModel.onTapeProgress(player) }
            practiceViewModel.playerHelper = player
            val duration = player.totalDuration
            // Starts from an empty position over the full length until the player reports
            // progress.
            tapeState.value = TapeState(0, 0, 0, duration, false, false)

            // Resume where the saved session's tape was.
            val resumeTape = resumeExam?.payload
            if (resumeTape == null) {
                player.resume()
            } else {
                val part = resumeTape.part
                if (resumeTape.tapeEnded) {
                    // The tape had played out: go straight to the transfer phase.
                    val state = practiceViewModel.attemptState
                    if (state != null) {
                        val data = state.quiz
                        // When the tape had ended, the remaining transfer time is restored and the
                        // countdown is restarted from it.
                        practiceViewModel.resumeCountdown = resumeTape.endedEarly
                        val total = practiceViewModel.playerHelper?.totalDuration ?: 0
                        tapeState.value = TapeState(resumeTape.part, 0, total, total, false, true)
                        val now = System.currentTimeMillis()
                        val transferSec = data.transferSec
                        val transferLeft = resumeTape.transferLeftSec
                        // Backdates the phase start by the transfer time already used: with 600 s
                        // allowed and 240 s left, the start is 360 000 ms ago; the clamp stops a
                        // start in the future when more time is left than allowed.
                        practiceViewModel.sectionStartTime = now - (transferSec - transferLeft).coerceAtLeast(0) * 1000L
                        practiceViewModel.transferSecondsLeft.value = transferLeft
                        practiceViewModel.transferSignal.value = ListeningPhase.TRANSFER
                        practiceViewModel.scheduleTransferCountdown(data.transferSec)
                    }
                } else {
                    // An unfinished tape reopens on its saved part, and the player starts at that
                    // part unless it was the first.
                    practiceViewModel.attemptState?.selectSection(part)
                    if (part > 0) player.playAt(part) else player.resume()
                }
            }
        }
        // The toast counts parts from 1, so saved part 0 is announced as part 1; no toast is shown
        // for a tape that had already ended.
        if (resumeExam != null) {
            val p = resumeExam.payload
            if (p != null && !p.tapeEnded) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.ielts_resume_listening_toast, p.part + 1),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Registers this screen as the owner of the words looked up during the attempt; only a
        // fresh start (not a recreation or a resumed session) drops the ones collected before.
        TagRegistry.observe(
            this,
            TagRegistry.resolveId(miniRun?.sessionId, "listening", testData.id),
            savedInstanceState == null && resumeExam == null,
            null,
            0
        )

        val context = requireContext()
        renderer = IeltsPassageRenderer(context, this)

        binding.ivClose.setClickAction { handleBackPress() }
        binding.btnGrid.setClickAction {
            val state = practiceViewModel.attemptState ?: return@setClickAction
            AnalyticsTracker2.trackGridOpen(testData, state.answeredCount(), state.questionCount())
            IeltsNavGridSheet().show(childFragmentManager, "IeltsNavGridSheet")
        }

        // ---- Player bar ----------------------------------------
        binding.btnRewind.setClickAction {
            // Rewinding is gated behind a one-time explanation of the rewind rules.
            showFirstTimeHint(FirstTimeHint.REWIND) {
                practiceViewModel.rewind()
            }
        }
        binding.btnOffTrack.setClickAction {
            // Jumps the paper to the part the tape is playing, after its own one-time hint, and
            // scrolls to the top of that part.
            val playing = practiceViewModel.sectionStateView.value ?: return@setClickAction
            val part = playing.part
            showFirstTimeHint(FirstTimeHint.PART_BACK) {
                practiceViewModel.selectSection(part)
                practiceViewModel.rewindGestureScroll(part, 0)
            }
        }
        binding.btnDone.setClickAction {
            onSubmitClicked()
        }
        binding.btnEndEarly.setClickAction {
            showEndEarlyDialog()
        }
        transfer.btnCheck.setClickAction {
            practiceViewModel.recallTape()
        }
        transfer.btnSubmit.setClickAction {
            onSubmitClicked()
        }

        // ---- Section tabs ------------------------------------------
        val tabs = binding.tabs
        tabs.removeAllViews()
        // Each tab is a weighted pill holding a label and a hidden dot, in the child order that
        // updateTabs depends on.
        for (section in testData.sections) {
            val pill = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                setOnClickListener {
                    practiceViewModel.selectSection(section.index)
                }
            }
            pill.addView(TextView(requireContext()).apply {
                // A mini run labels its tab with the run's tag and the section title, falling back
                // to the run's title; full tests show P1, P2 and so on.
                text = miniRun?.let {
                    val title = section.title.ifBlank { it.title }
                    "${it.tag} \u00b7 $title"
                } ?: "P${section.index + 1}"
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                typeface = Typeface.DEFAULT_BOLD
            })
            pill.addView(View(requireContext()).apply {
                val d = dpToPx(5)
                val lp = LinearLayout.LayoutParams(d, d).apply { marginStart = dpToPx(4) }
                layoutParams = lp
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(context.getColor(R.color.reading_brand_600))
                }
                visibility = View.GONE
            })
            tabs.addView(pill)
        }

        // ---- Player bar --------------------------------------------
        // 48 wave bars of varying height, and one progress pill per section.
        binding.apply {
            bars.let {
                it.removeAllViews(); waveBars.clear()
                // The bar count is fixed; updatePlayerBar colours a share of waveBars.size, so
                // changing it needs no other edit.
                repeat(48) { i ->
                    val h = 6 + (i * 7919) % 23 // deterministic, varied
                    it.addView(View(requireContext()).apply {
                        val waveLp = LinearLayout.LayoutParams(
                            0,
                            dpToPx(h)
                        ).apply {
                            weight = 1f
                            marginEnd = dpToPx(1)
                        }
                        layoutParams = waveLp

                        background = GradientDrawable().apply {
                            cornerRadius = dpToPx(1).toFloat()
                        }
                    }.also { waveBars.add(it) })
                }
            }
            partDots.let { rowView ->
                rowView.removeAllViews(); sectionBars.clear()
                // fold only counts the sections, so every pill except the first gets a start
                // margin.
                testData.sections.fold(0) { index, _ ->
                    rowView.addView(FrameLayout(requireContext()).apply {
                        val sectionLp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                            .apply {
                                weight = 1f
                                if (index > 0) marginStart = dpToPx(3)
                            }
                        layoutParams = sectionLp
                        background = GradientDrawable().apply {
                            cornerRadius = dpToPx(99).toFloat()
                            setColor(context.getColor(R.color.reading_track_bg))
                        }
                        // Clips the fill to the rounded track, so a partial fill keeps the pill
                        // shape.
                        clipToOutline = true
                        addView(View(requireContext()).apply {
                            val lp = FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                            layoutParams = lp
                            background = GradientDrawable().apply {
                                cornerRadius = dpToPx(99).toFloat()
                                setColor(
                                    context.getColor(R.color.reading_brand_600)
                                )
                            }
                        }.also { sectionBars.add(it) })
                    })
                    index + 1
                }
            }

            // Total length of all section recordings.
            tvTotal.text =
                "/ ${formatTime(testData.sections.sumOf { it.audioDurationSec })}"
        }

        // ---- Marking rules -----------------------------------------
        binding.transfer.containerRules.let {
            it.removeAllViews()
            // One row per marking rule, each with a check icon and a thin divider below it.
            for (rule in testData.markingRules) {
                val row = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.HORIZONTAL
                    setPadding(dpToPx(20), dpToPx(12), dpToPx(20), dpToPx(12))
                    addView(ImageView(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            dpToPx(15),
                            dpToPx(15)
                        ).apply { topMargin = dpToPx(2) }
                        setImageResource(R.drawable.ic_uui_check)
                        imageTintList = ContextCompat.getColorStateList(
                            context, R.color.reading_text_tertiary)
                    })
                    addView(TextView(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        ).apply { marginStart = dpToPx(10) }
                        text = rule
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        setLineSpacing(0f, 1.4f)
                        setTextColor(context.getColor(R.color.reading_text_secondary))
                    })
                }
                val container = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(row)
                    addView(View(requireContext()).apply {
                        val border = dpToPx(1)
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            border
                        )
                        setBackgroundColor(context.getColor(R.color.reading_border_subtle))
                    })
                }

                it.addView(container)
            }
        }

        // Tied to the view's lifecycle, so the callback is removed with the view and added again
        // by the next one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )

        // Several observers share this LiveData; each one redraws a different part of the screen
        // on every tape update.
        practiceViewModel.sectionStateView.observe(viewLifecycleOwner) {
            updateNextButton()
            updateTransfer()
        }
        practiceViewModel.sectionStateView.observe(viewLifecycleOwner) { state ->
            updateOffTrackBanner(state)
            updateTabs(state.part, state.ended)
            updatePlayerBar(state)
        }
        practiceViewModel.transferSecView.observe(viewLifecycleOwner) {
            updateTransfer()
        }
        practiceViewModel.transferSecView.observe(viewLifecycleOwner) {
            updateNextButton()
        }
        practiceViewModel.revisionCount.observe(viewLifecycleOwner) {
            updateNextButton()
        }
        // An answer or flag change redraws the transfer grid and then the paper, which is only
        // refreshed unless the part changed.
        practiceViewModel.revisionUpdates.observe(viewLifecycleOwner) {
            updateTransfer()
            updatePaper()
        }
        // Draws the paper at once, without waiting for the first revision.
        updatePaper()
        // A submitted attempt shows its result; in a mock it joins the mock (as the reading part's result does).
        practiceViewModel.submitState.observe(viewLifecycleOwner) {
            // Without a mock host the result screen opens with the words looked up during the
            // attempt merged with those registered for this session; inside a mock the controller
            // starts with the result id.
            if (it is SubmitState) speakingHost?.startTest(it.result.id) ?: IeltsNavigator.showReadingResult(this, testData, it.result,
                TagRegistry.mergeDistinct(testState.lookedWords(), TagRegistry.getTagsFor(TagRegistry.resolveId(miniRun?.sessionId, "listening", testData.id))))
        }
        practiceViewModel.tapeEndedEvent.observe(viewLifecycleOwner) {
            updateNextButton()
        }

        // Lets the mock controller attach its own observers to the shared view model.
        speakingHost?.observeViewModel()
        practiceViewModel.submitState.observe(viewLifecycleOwner) {
            updateNextButton()
        }
    }

    companion object {
        fun newInstance(
            test: IeltsTestEntity,
            mockId: String? = null,
            run: IeltsMiniRun? = null,
            resume: Boolean = false,
        ): FragmentEntryPoint = FragmentEntryPoint().apply {
            // A null mock id or mini run is stored as null and read back as absent by the lazy
            // properties.
            arguments = Bundle().apply {
                putSerializable("ielts_test", test)
                putBoolean("ielts_resume", resume)
                putString("ielts_mock_id", mockId)
                putSerializable("ielts_mini_run", run)
            }
        }

        /**
         * Minutes are not wrapped into hours: 125 gives "02:05", and 6000 gives "100:00".
         */
        @JvmStatic
        fun formatTime(seconds: Int): String =
            String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
