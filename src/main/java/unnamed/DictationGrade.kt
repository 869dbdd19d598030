package unnamed

import java.io.Serializable

/** Result of grading a dictation answer against its reference tokens, with the per-token diff ops. */
data class DictationGrade(
    val referenceTokens: List<String>,
    val answerTokens: List<String>,
    val matched: Int,
    val ratio: Double,
    val allWrong: Boolean,
    val correct: Boolean,
    val ops: List<Op>
) : Serializable {
    /**
     * Must stay Serializable because the grade serializes its op list; either token side may be
     * null.
     */
    data class Op(val kind: AnswerGrader.DiffKind, val ref: String?, val ans: String?) : Serializable
}
