/*
 * Groups learning and quiz options in one immutable value: word limits and per-type quiz counts,
 * kept apart for new and review words, plus display and audio toggles.
 */
package unnamed

/**
 * Change options through copy().
 */
data class LearnSettings(
    val maxNumberWordForNew: Int,
    val numQuizWritingForNew: Int,
    val numQuizListeningForNew: Int,
    val numQuizMultiChoiceForNew: Int,
    val numQuizTrueFalseForNew: Int,
    val maxNumberWordForReview: Int,
    val numQuizWritingForReview: Int,
    val numQuizListeningForReview: Int,
    val numQuizMultiChoiceForReview: Int,
    val numQuizTrueFalseForReview: Int,
    val quizShowImage: Boolean,
    val quizShuffleNewWord: Boolean,
    val quizAutoPlayAudio: Boolean,
    val maxWordCanLearnPerRound: Int,
    val maxQuizBoxForReview: Int,
    val enableSpeakerWhenLearn: Boolean,
    val autoSpeakUS: Boolean,
    val showSpeaker: Boolean
)
