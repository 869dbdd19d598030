package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity

/**
 * Called by the speech player when one word of VocabPracticeActivity.speakAt has been spoken (or
 * failed): unless its [timeout] already moved on, it cancels the timeout and speaks the next word.
 */
class SpeakCallback(
    private val activity: VocabPracticeActivity,
    private val timeout: SpeakTimeout,
    private val handled: BooleanHolder,
    private val index: Int,
    private val generation: Int,
    private val words: List<String>,
) : () -> Unit {
    override fun invoke() {
        if (handled.value) return
        handled.value = true
        activity.mainHandler.removeCallbacks(timeout)
        VocabPracticeActivity.speakAt(generation, activity, words, index + 1)
    }
}
