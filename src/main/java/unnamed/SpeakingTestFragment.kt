package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.new4english.learnenglish.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The IELTS speaking exam screen: the examiner's turns play one after another, the user answers by
 * voice (or typed text), the part 2 cue card gets its preparation minute, and the finished session
 * goes to grading. The exam runs on SpeakingExamViewModel; the screen's actions are
 * IeltsSpeakingAction kinds, the player's events PlayerEventForwarder2 (kind 1), the record permission
 * and window insets PermissionAndInsetsListener, and the transcript rows ChatAnswerTask.
 * Arguments: test, session, ielts_mock_id (inside a mock test), ielts_mini_run (inside a mini test).
 */
@AndroidEntryPoint
class SpeakingTestFragment : HiltBaseFragment<FragmentIeltsSpeakingTestBinding, SpeakingExamViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_ielts_speaking_test

    override fun getVariableId(): Int = 6

    @get:JvmName("getSpeakingViewModel")
    val viewModel: SpeakingExamViewModel by viewModels()

    override fun getViewModel(): SpeakingExamViewModel = viewModel

    /** The mock test's view model, shared with the mock hub on the activity (the mock's parts have no parent fragment). */
    @JvmField
    val miniViewModel: Lazy<MockTestViewModel> = viewModels({ requireActivity() })

    /** The mock test this section runs in, if any: built from the "ielts_mock_id" argument. */
    val sessionController: SkillController? by lazy { IeltsSpeakingAction(this, 3).invoke() as SkillController? }

    /** Non-null when this screen runs inside a mini test. */
    val miniRun: IeltsMiniRun? by lazy { IeltsSpeakingAction(this, 4).invoke() as IeltsMiniRun? }

    /** True while the keyboard covers the screen (PermissionAndInsetsListener). */
    @JvmField
    var hideHostBars = false

    private var player: ExoPlayer? = null

    private val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionAndInsetsListener(this)
    )

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        @JvmField
        val DEFAULT_INT = 0

        /** One part of a speaking test inside a mini test. */
        fun newPartInstance(test: SpeakingTest, part: Int, run: IeltsMiniRun? = null): SpeakingTestFragment =
            SpeakingTestFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("test", test)
                    putInt("ielts_part", part)
                    putSerializable("ielts_mini_run", run)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val test = args.getSerializableCompat("test", SpeakingTest::class.java)!!
        val session = args.getSerializableCompat("session", IeltsSpeakingSessionEntity::class.java)
        // A mini test's part comes without a started speaking session: nothing can run then.
        if (session == null) {
            IeltsMiniNavigator.onLoadError(this)
            return
        }
        viewModel.start(test, session, miniRun)
        view.keepScreenOn = true
        ViewCompat.setOnApplyWindowInsetsListener(view, PermissionAndInsetsListener(this))

        binding.run {
            tvTitle.text = test.title
            btnClose.setClickAction { IeltsSpeakingAction(this@SpeakingTestFragment, 12).invoke() }
            btnReplay.setClickAction { IeltsSpeakingAction(this@SpeakingTestFragment, 13).invoke() }
            btnMode.setClickAction { IeltsSpeakingAction(this@SpeakingTestFragment, 1).invoke() }
            btnSend.setClickAction { IeltsSpeakingAction(this@SpeakingTestFragment, 2).invoke() }
            etAnswer.setOnEditorActionListener(EditorActionDispatcher(this@SpeakingTestFragment, 1))
            btnRecord.setClickAction { onRecordClick() }
            btnRedo.setClickAction { IeltsSpeakingAction(this@SpeakingTestFragment, 15).invoke() }
            btnSubmitPart2.setClickAction { IeltsSpeakingAction(this@SpeakingTestFragment, 16).invoke() }
            btnRephrase.setClickAction { IeltsSpeakingAction(this@SpeakingTestFragment, 11).invoke() }
            btnHint.setClickAction { requestTool(KeyParts.HINT) }
            btnSample.setClickAction { requestTool(KeyParts.SAMPLE) }
            btnBank.setClickAction { requestTool(KeyParts.BANK) }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { showEndDialog() }
        sessionController?.observeViewModel()
        viewModel.steps.observe(viewLifecycleOwner) { render() }
        viewModel.eventSubject.observe(viewLifecycleOwner) { onEvent(it) }
        viewModel.stage.observe(viewLifecycleOwner) {
            // After the preparation minute the long turn's recording starts.
            if (it == SpeakingExamStage.PREP_DONE) {
                viewModel.stage.moveTo(SpeakingExamStage.SPEAKING)
                onRecordClick()
            }
        }
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }

    /** Sends the typed answer (IeltsSpeakingAction kind 2). */
    fun submitAnswer() {
        val vm = viewModel
        val exam = vm.examState ?: return
        val text = binding.etAnswer.text?.toString()?.trim().orEmpty()
        val turnId = exam.currentTurnId
        if (text.isEmpty() || turnId == null || !exam.isTimeout()) return
        binding.etAnswer.setText("")
        // As RecordingStopHandler builds a recorded answer: a v2 session flags the last turn's answer final.
        val isFinal = if (exam.session.isV2 && exam.isLastTurn()) true else null
        vm.submitAnswer(AnswerSubmission(turnId, java.util.UUID.randomUUID().toString(), null, text, isFinal, 0.0, null))
    }

    /** The end dialog (IeltsSpeakingAction kind 12): finish and grade the answers given, quit, or stay. */
    fun showEndDialog() {
        val run = miniRun
        if (run != null) {
            IeltsMiniNavigator.showQuitConfirm(this, run, { IeltsSpeakingAction(this, 6).invoke() }, {})
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ielts_test_quit_title)
            .setMessage(R.string.ielts_test_quit_message)
            .setPositiveButton(R.string.ielts_test_quit_confirm, DialogButtonAction(2, IeltsSpeakingAction(this, 6)))
            .setNeutralButton(R.string.ielts_test_submit_confirm, DialogButtonAction(3, IeltsSpeakingAction(this, 5)))
            .setNegativeButton(R.string.ielts_test_quit_cancel, null)
            .show()
    }

    /**
     * The played clips ended (or failed): the parked command plays next, else the exam goes on with what
     * the finished command says (PlayerEventForwarder2).
     */
    fun flushPendingAction() {
        val vm = viewModel
        val queue = vm.playbackQueue
        val done = queue.current
        queue.current = queue.next
        queue.next = null
        done?.revealTurnId?.let { queue.released.add(it) }
        val next = queue.current
        if (next != null) {
            vm.handleStepResult(next)
            return
        }
        vm.isPlaying = false
        vm.flushPending()
        if (done != null) vm.onBannerFinished(done.then)
        vm.incrementStep()
    }

    private fun onRecordClick() {
        val vm = viewModel
        if (vm.busy || vm.exam.isSubmitted()) {
            IeltsSpeakingAction(this, 14).invoke()
            return
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            vm.startNextTurn()
        } else {
            permissionRequest.launch(Manifest.permission.RECORD_AUDIO)
        }
    }

    private fun requestTool(tool: KeyParts) {
        val scope = viewModel.examState?.hintScope() ?: return
        viewModel.requestHint(tool, scope)
    }

    private fun play(urls: List<String>) {
        val p = player ?: ExoPlayer.Builder(requireContext()).build().also {
            it.addListener(PlayerEventForwarder2(this, 1))
            player = it
        }
        p.setMediaItems(urls.map { MediaItem.fromUri(it) })
        p.prepare()
        p.play()
    }

    private fun onEvent(event: Any?) {
        val context = context ?: return
        when (event) {
            is PlaySoundEvent -> play(event.urls)
            is RestoreText -> binding.etAnswer.setText(event.text)
            is ShowToolState -> AlertDialog.Builder(context).setMessage(toolText(event.content)).setPositiveButton(android.R.string.ok, null).show()
            is ToolLockEvent -> FeatureLock.showLockDialog(
                requireActivity(),
                "ieltsSpeakingHint",
                FeatureLock.forSkill(requireActivity(), SkillType.SPEAKING),
                Runnable { requestTool(event.tool) }
            )
            is ErrorResIdEvent -> Toast.makeText(context, event.reason, Toast.LENGTH_SHORT).show()
            is SubmitFailedEvent -> showResendDialog(getString(HtmlText.getSpeakingErrorMessage(event.code)))
            is ShowErrorEvent -> AlertDialog.Builder(context)
                .setMessage(HtmlText.getSpeakingErrorMessage(event.code))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> leave() }
                .show()
            AssistIdle.RETRYABLE -> showResendDialog(getString(R.string.ielts_speaking_err_network_title))
            AssistIdle.COMPLETED -> openProcessing()
            AssistIdle.FINISHED, AssistIdle.ENDED -> leave()
            AssistIdle.FINISH_FAILED -> Toast.makeText(context, R.string.ielts_speaking_err_system, Toast.LENGTH_SHORT).show()
            AssistIdle.MIC_PERMISSION_DENIED -> Toast.makeText(context, R.string.ielts_speaking_err_mic_lost, Toast.LENGTH_SHORT).show()
            AssistIdle.SESSION_NOT_ACTIVE -> Toast.makeText(context, R.string.ielts_speaking_err_session_not_active, Toast.LENGTH_SHORT).show()
            // Short notices (guessed English labels).
            AssistIdle.REPHRASE_LOCKED -> Toast.makeText(context, "No rephrase left for this part", Toast.LENGTH_SHORT).show()
            AssistIdle.STILL_PROCESSING -> Toast.makeText(context, "Keep speaking a little longer", Toast.LENGTH_SHORT).show()
            AssistIdle.ALREADY_SUBMITTED -> Toast.makeText(context, "Already submitted", Toast.LENGTH_SHORT).show()
            AssistIdle.RECORD_FAILED -> Toast.makeText(context, "Recording failed", Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    /** A failed answer: resend it (IeltsSpeakingAction kind 7) or drop it (kind 8). */
    private fun showResendDialog(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ielts_speaking_err_retry, DialogButtonAction(0, IeltsSpeakingAction(this, 7)))
            .setNegativeButton(R.string.ielts_speaking_err_cancel, DialogButtonAction(1, IeltsSpeakingAction(this, 8)))
            .show()
    }

    private fun toolText(content: ToolContent): String = when (content) {
        is HintContent -> content.text
        is SampleItem -> content.text
        is BankContent -> content.groups.joinToString("\n\n") { group ->
            group.title + "\n" + group.rows.joinToString("\n") { "• " + it.phrase + " - " + it.explanation }
        }
        else -> content.toString()
    }

    /** The finished session opens the processing screen: in a mock test its section goes on, in a mini test the mini's. */
    private fun openProcessing() {
        val vm = viewModel
        val sessionId = vm.exam.session.id
        val controller = sessionController
        // In a mock the exam stays until its part is recorded (the done page then takes its place).
        if (controller != null) {
            controller.startTest(sessionId)
            return
        }
        // The finished exam leaves the back stack; the next screen takes its place.
        parentFragmentManager.popBackStack()
        val run = miniRun
        if (run != null) {
            val screen = SpeakingProcessingScreen(run, vm.test, sessionId)
            IeltsNavigator.replaceScreen(parentFragmentManager, IeltsMiniNavigator.createFragment(screen), IeltsMiniNavigator.fragmentTag(screen))
            return
        }
        IeltsNavigator.showSpeakingProcessing(this, vm.test, sessionId, false)
    }

    private fun leave() {
        if (!parentFragmentManager.isStateSaved) parentFragmentManager.popBackStack()
    }

    private fun render() {
        val vm = viewModel
        val exam = vm.examState ?: return
        val b = binding
        val context = requireContext()
        b.turnsContainer.removeAllViews()
        for (turn in exam.turns) {
            // A question's text shows once its audio has played; a tap plays it again.
            if (turn.id in exam.answers) {
                addRow(context, turn.text, turn.audioUrl?.let { ChatAnswerTask(it, this) })
            }
            // The user's answers: a tap plays the recording kept for it.
            val answers = listOfNotNull(turn.answer) + exam.answersByTurn[turn.id].orEmpty()
            for (answer in answers.distinctBy { it.id }) {
                addRow(context, "› " + answer.transcript, ChatAnswerTask(this, answer.id))
            }
        }
        b.turnsScroll.post { b.turnsScroll.fullScroll(View.FOCUS_DOWN) }

        // The part 2 cue card, with the notes of the preparation minute.
        val part2 = vm.test.content.part2
        val cue = exam.session.currentTurn?.cueCard
        b.tvCue.isVisible = exam.cueCardMode
        if (exam.cueCardMode) {
            val card = cue?.cueCard ?: part2?.cueCard.orEmpty()
            val bullets = cue?.bullets ?: part2?.bullets.orEmpty()
            b.tvCue.text = (listOf(card) + bullets.map { "• $it" } + vm.prepNotes.values).joinToString("\n")
            // The preparation minute comes first, once per session.
            if (part2 != null && !vm.part2Progress.prepDone && childFragmentManager.findFragmentByTag("IeltsSpeakingPrepDialogFragment") == null) {
                vm.stage.moveTo(SpeakingExamStage.PREP)
                IeltsSpeakingPrepDialogFragment().apply { arguments = bundleOf("cue" to part2) }
                    .show(childFragmentManager, "IeltsSpeakingPrepDialogFragment")
            }
        }

        val canAnswer = exam.isTimeout()
        b.btnRecord.isVisible = !vm.textInputMode
        b.btnRecord.isEnabled = vm.busy || canAnswer
        b.btnRecord.setImageResource(if (vm.busy) R.drawable.ic_stop_record_svg else R.drawable.ic_mic_record_svg)
        b.inputRow.isVisible = vm.textInputMode
        b.btnSend.isEnabled = canAnswer
        // A v1 cue-card recording waits to be sent or redone.
        b.part2Row.isVisible = exam.pendingAudio != null && !vm.busy
        b.toolsRow.isVisible = exam.hintScope() != null && !exam.isEnding()
        b.btnRephrase.isVisible = exam.session.currentTurn?.rephraseAvailable == true
        b.btnHint.isEnabled = !vm.hintLoading
        b.btnSample.isEnabled = !vm.hintLoading
        b.btnBank.isEnabled = !vm.hintLoading
        // The part in progress; a dot while the microphone records.
        val part = context.getString(R.string.ielts_speaking_test_part_label, vm.getCurrentPart().toString())
        b.tvStatus.text = if (vm.busy) "● $part" else part
    }

    private fun addRow(context: android.content.Context, text: String, onClick: Function0<Any?>?) {
        val row = TextView(context)
        row.text = text
        row.setPadding(0, 12, 0, 12)
        if (onClick != null) row.setClickAction { onClick.invoke() }
        binding.turnsContainer.addView(row)
    }
}
