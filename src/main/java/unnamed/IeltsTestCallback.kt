package unnamed

/**
 * The host of an IELTS test screen (the listening and the reading test): its attempt state, the
 * answers, flags and word limits per question, and question navigation. The passage renderer and
 * the question grid sheet call it.
 */
interface IeltsTestCallback {
    val activeState: QuizState?
    val currentQuestion: Int
    /** The grid sheet's note; 0 shows none. */
    val gridNoteResId: Int get() = 0
    fun wordLimitFor(index: Int): WordLimit?
    fun answerAt(i: Int): String?
    fun setAnswer(i: Int, key: String?)
    fun onWordSelected(word: String, sentence: String)
    fun onQuestionSelected(index: Int)
    fun onQuestionChanged(questionIndex: Int)
    fun isFlagged(index: Int): Boolean
    fun toggleQuestionFlag(index: Int)
}
