package unnamed

import android.speech.tts.TextToSpeech
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity

/**
 * Init listener of the text-to-speech engine VocabPracticeActivity.speakText creates on first use:
 * once the engine is ready it speaks the text that was asked for; a failed engine stays silent.
 */
class TtsInitListener(
    private val activity: VocabPracticeActivity,
    private val text: String,
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS) return
        activity.tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "vp-tts")
    }
}
