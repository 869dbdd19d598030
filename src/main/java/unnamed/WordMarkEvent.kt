package unnamed

import com.evvotec.englisheveryday.entities.Word

/**
 * Asks TextToSpeechHandler (registered by App) to speak [word] in the US ([useUs]) or UK voice; a non-zero quiz flag speaks
 * its quiz form and quiz audio (every poster passes 0).
 */
class WordMarkEvent(@JvmField val useUs: Boolean, @JvmField val word: Word?, quizFlag: Int) {
    @JvmField
    val forQuiz: Boolean = quizFlag != 0
}
