package unnamed

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity

/**
 * Guards one word of VocabPracticeActivity.speakAt: if the word's speech callback has not come when
 * this fires, the queue moves on to the next word. [handled] is shared with that callback, so only
 * the first of the two acts.
 */
class SpeakTimeout(
    private val handled: BooleanHolder,
    private val activity: VocabPracticeActivity,
    private val utteranceId: String,
    private val index: Int,
    private val generation: Int,
    private val words: List<String>,
) : Runnable {
    override fun run() {
        if (handled.value) return
        handled.value = true
        VocabPracticeActivity.speakAt(generation, activity, words, index + 1)
    }
}
