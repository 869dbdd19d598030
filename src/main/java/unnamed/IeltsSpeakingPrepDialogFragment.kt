/*
 * Shows the Part 2 cue card with a one-minute countdown and editable note rows, and the test
 * cannot continue until prep finishes. A main-thread runnable ticks the seconds down once a
 * second. The remaining time and typed notes are saved in the instance state and restored on
 * recreation. When time runs out or the start button is pressed, finishPrep runs once. It stores
 * the notes on the parent SpeakingTestFragment's view model, logs the prep time and moves the exam
 * stage to PREP_DONE.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.new4english.learnenglish.R

class IeltsSpeakingPrepDialogFragment : DialogFragment() {

    private var binding: RowViewHolder? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts down from PREP_DURATION_SEC; finishPrep derives the elapsed prep time from it, so it
     * must not be reset after ticking starts.
     */
    private var remainingSeconds: Int = PREP_DURATION_SEC
    private var dismissed = false  // guards against finishing twice
    /**
     * Insertion order follows cue.notes, so collectNotes returns notes in cue order, keyed by each
     * note's key.
     */
    private val noteInputs = LinkedHashMap<String, EditText>()

    /**
     * Each run decrements first, then either finishes or reposts itself. Starting from 60, the
     * sixtieth tick reaches 0 and calls finishPrep instead of reposting.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            if (dismissed) return
            remainingSeconds -= 1
            updateTimerText()
            if (remainingSeconds <= 0) {
                finishPrep()
            } else {
                handler.postDelayed(this, 1000L)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTransparent)
        isCancelable = false
        // On recreation the countdown resumes from the saved value instead of restarting at 60.
        remainingSeconds = savedInstanceState?.getInt(KEY_REMAINING, PREP_DURATION_SEC)
            ?: PREP_DURATION_SEC
    }

    /** Full screen and not cancelable; back presses go to this callback. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as ComponentDialog).onBackPressedDispatcher?.addCallback(this) {}
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DataBindingUtil.inflate<RowViewHolder>(
            inflater, R.layout.dialog_ielts_speaking_prep, container, false,
            null as androidx.databinding.DataBindingComponent?
        )
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        applySystemBarPadding(b.root, false, true)
        b.root.keepScreenOn = true

        // The cue argument is required; a missing one throws here.
        val cue = requireArguments().getSerializableCompat<IeltsSpeakingPart2Entity>(ARG_CUE)!!
        val hint = cue.hint

        b.valueView.text = cue.cueCard
        b.hintView.text = hint
        b.hintView.isVisible = hint.isNotBlank()

        // Cue card bullets; the last one is flagged when there are several
        val inflater = LayoutInflater.from(view.context)
        val bullets = cue.bullets
        bullets.forEachIndexed { i, text ->
            val row = inflater.inflate(R.layout.item_ielts_speak_bullet, b.headerLayout, false)
            row.findViewById<TextView>(R.id.tvText).text = text
            // With 4 bullets only index 3 shows tvMissed; with a single bullet none does.
            val isLastOfManyBullets = i == bullets.lastIndex && bullets.size > 1
            row.findViewById<View>(R.id.tvMissed).isVisible = isLastOfManyBullets
            b.headerLayout.addView(row)
        }

        // Note rows (restore user text across config changes)
        val restored = savedInstanceState?.getSerializable(KEY_NOTES) as? HashMap<*, *>
        cue.notes.forEach { note ->
            val row = inflater.inflate(R.layout.item_ielts_speak_note_row, b.bodyLayout, false)
            row.findViewById<TextView>(R.id.tvLabel).text = note.labelVi
            val input = row.findViewById<EditText>(R.id.etNote)
            input.setHint(note.placeholderVi)
            (restored?.get(note.key) as? String)?.let { input.setText(it) }
            noteInputs[note.key] = input
            b.bodyLayout.addView(row)
        }

        ViewUiUtils.setOnSafeClick(b.btnStart) { finishPrep() }

        updateTimerText()
        // The first tick fires one second after the view is built. Because onViewCreated runs
        // again after recreation, ticking resumes there.
        handler.postDelayed(tickRunnable, 1000L)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_REMAINING, remainingSeconds)
        outState.putSerializable(KEY_NOTES, HashMap(collectNotes()))
    }

    override fun onDestroyView() {
        // Stops the countdown while no view exists; the next onViewCreated posts it again.
        handler.removeCallbacks(tickRunnable)
        binding = null
        noteInputs.clear()
        super.onDestroyView()
    }

    // region Helpers
    private fun collectNotes(): LinkedHashMap<String, String> =
        noteInputs.mapValues { it.value.text?.toString()?.trim().orEmpty() }
            .filterTo(LinkedHashMap()) { it.value.isNotEmpty() }

    private fun updateTimerText() {
        // Negative values are clamped to 0. For example, 75 shows "1:15" and 5 shows "0:05".
        binding?.labelView?.text = remainingSeconds.coerceAtLeast(0).let {
            "%d:%02d".format(it / 60, it % 60)
        }
    }

    private fun finishPrep() {
        // Both the final tick and the start button lead here, so the flag makes the second call a
        // no-op.
        if (dismissed) return
        dismissed = true
        handler.removeCallbacks(tickRunnable)
        // Notes are read before dismissing, because tearing down the view clears noteInputs.
        val notes = collectNotes()
        dismissAllowingStateLoss()
        // Without a SpeakingTestFragment parent, the dialog just closes and nothing is recorded.
        val host = parentFragment as? SpeakingTestFragment ?: return
        // Pressing start with 42 seconds left gives prepSec 18 and timeUp false; at 0 it gives 60
        // and true.
        val prepSec = (PREP_DURATION_SEC - remainingSeconds).coerceAtLeast(0)
        val timeUp = remainingSeconds <= 0
        val viewModel = host.viewModel
        val testId = viewModel.test.id
        AnalyticsTracker2.logEvent(
            "ielts_speaking_prep_done",
            "test_id", testId,
            "prep_sec", prepSec,
            "time_up", timeUp
        )
        // Notes and the prepDone flag are set before saveState so the saved state includes them,
        // and only then does the stage advance.
        viewModel.prepNotes = notes
        viewModel.part2Progress.prepDone = true
        viewModel.saveState()
        viewModel.stage.moveTo(SpeakingExamStage.PREP_DONE)
    }
    // endregion

    companion object {
        const val KEY_NOTES = "notes"
        /**
         * Also the restore default when no saved remaining time exists.
         */
        const val PREP_DURATION_SEC = 60

        private const val ARG_CUE = "cue"
        private const val KEY_REMAINING = "remaining"
    }
}
