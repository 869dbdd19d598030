package unnamed

/** The tutor is preparing the item that will replace this one under [id]: a typing indicator. */
data class TypingItem(val id: String) : LabelProvider() {
    override val label get() = id
}

/** A question of the word [id]; its answer options show when [showOptions]. */
data class QuestionCard(val id: String, val question: VocabPracticeQuestion, val showOptions: Boolean) : LabelProvider() {
    override val label get() = id
}

/** The note that the word [word] is passed. */
data class PassNote(val id: String, val word: String) : LabelProvider() {
    override val label get() = id
}

/** The graded answer of the word [id]. */
data class FeedbackCard(val id: String, val feedback: PracticeFeedback) : LabelProvider() {
    override val label get() = id

    /** The card with its answer's save state set to [state]. */
    fun withSaveState(state: SaveState) = copy(feedback = feedback.copy(saveState = state))
}

/** A graded answer: its [result], the tutor's explanation and suggestion, the word ([title]) and its mastery move. */
data class PracticeFeedback(
    val result: FeedbackResult,
    val explanation: GreetingMessage?,
    val suggestion: GreetingMessage?,
    val title: String,
    val masteryBefore: CognitiveLevel?,
    val masteryAfter: CognitiveLevel?,
    val saveState: SaveState,
    val audioUrl: String?,
)

sealed interface FeedbackResult

/** Graded without a verdict or a score. */
data object Ungraded : FeedbackResult

/** A chosen option, right or wrong. */
data class ChoiceResult(val isCorrect: Boolean) : FeedbackResult

/** A written answer's score out of 100 against [passMark], by criteria. */
data class WritingScore(val passed: Boolean, val score: Int, val passMark: Int, val criteria: List<VocabCriterion>) : FeedbackResult

/** Whether the server has stored the answer. */
enum class SaveState { SAVING, SAVED, NOT_SAVED }

/** One word of a round's summary and its mastery move. */
data class SummaryRow(val text: String, val before: CognitiveLevel, val after: CognitiveLevel)
