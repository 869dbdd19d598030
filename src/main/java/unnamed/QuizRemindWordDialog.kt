/*
 * Dialog shown during a quiz that lets the user choose when a word comes back, from three
 * intervals derived from the word's srTime state, or turn off reminders for it. The injected
 * listener supplies the word and receives either the chosen interval or the skip, and the dialog
 * then closes itself. Back presses and outside touches do not cancel it, and key presses go to an
 * ExitDialogKeyListener.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.entities.UserLevel2
import com.evvotec.englisheveryday.entities.Word
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuizRemindWordDialog : BaseVmDialog<DialogQuizRemindWordNewBinding, InjectableTask>() {
    override val layoutId = R.layout.dialog_quiz_remind_word_new

    override val variableId: Int = 6

    @Inject
    lateinit var viewModelFactory: AnswerInfoListener

    override val viewModel: InjectableTask by viewModels()

    @Inject
    lateinit var settingsRepository: DataSourceFactory2

    /**
     * The word is read once, on first access, from the listener that opened the dialog.
     */
    private val currentWord: Word? by lazy {
        viewModelFactory.word
    }
    /**
     * These stay 0 when the word or its srTime is null, so Continue then sends 0.
     */
    var unknowInterval = 0
    var knowInterval = 0
    var excellentInterval = 0
    var dismissByClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window is full screen with a transparent background, so only the layout's own
        // drawing shows.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(ExitDialogKeyListener(this, 1))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shortest interval starts checked.
        binding.unknownIntervalButton.isChecked = true

        currentWord?.srTime?.let {
            // States 1 and 2, and any unmatched state, map to LEVEL3, and each state above that
            // moves one level up, with 10 and 11 both mapping to LEVEL11. For example, if
            // LEVEL4.numberDays is 3, state 3 gives 3, 6 and 9 days.
            unknowInterval = when (it.state) {
                1, 2 -> UserLevel2.LEVEL3.numberDays
                3 -> UserLevel2.LEVEL4.numberDays
                4 -> UserLevel2.LEVEL5.numberDays
                5 -> UserLevel2.LEVEL6.numberDays
                6 -> UserLevel2.LEVEL7.numberDays
                7 -> UserLevel2.LEVEL8.numberDays
                8 -> UserLevel2.LEVEL9.numberDays
                9 -> UserLevel2.LEVEL10.numberDays
                10, 11 -> UserLevel2.LEVEL11.numberDays
                else -> UserLevel2.LEVEL3.numberDays
            }
            knowInterval = unknowInterval * 2
            excellentInterval = unknowInterval * 3
            binding.unknownIntervalButton.text = getString(R.string.after_x_day, unknowInterval)
            binding.knownIntervalButton.text = getString(R.string.after_x_day, knowInterval)
            binding.excellentIntervalButton.text = getString(R.string.after_x_day, excellentInterval)
        }

        binding.continueButton.setOnClickListener {
            // The checked option's interval goes to the quiz, which brings the word back then.
            viewModelFactory.onAnswer(
                when {
                    // Excellent is tested first, and anything that is neither excellent nor known
                    // falls back to the unknown interval.
                    binding.excellentIntervalButton.isChecked -> excellentInterval
                    binding.knownIntervalButton.isChecked -> knowInterval
                    else -> unknowInterval
                }
            )
            // This dismisses the dialog even if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }

        binding.doNotRemindButton.setOnClickListener {
            viewModelFactory.onSkip()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val STATE_KNOWN_ANSWER = 0
    }
}
