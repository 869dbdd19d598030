package unnamed

/**
 * The pronunciation practice running in the tutor chat (TutorSession.quiz): the word or sentence it
 * practises, the step now practised, the attempts scored per step, and the steps revealed in the
 * summary ([entries], walked from [index] while [revealing]).
 */
class TutorPronQuiz(@JvmField val target: TutorPracticeStart) {
    @JvmField var mode = QuizMode.WORD
    @JvmField val completedIds = HashMap<QuizMode, TutorPronAttempt>()
    @JvmField val entries = ArrayList<String>()
    @JvmField var index = 0
    @JvmField var revealing = false
}

/** The steps of a pronunciation practice; [label] is the step's name in the summary. */
enum class QuizMode(@JvmField val label: String) {
    WORD("word"),
    SENTENCE("sentence"),
}
