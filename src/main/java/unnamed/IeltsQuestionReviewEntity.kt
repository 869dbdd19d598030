/*
 * Holds a reviewed question for display after a test. Because it implements java.io.Serializable,
 * every property type must also be serializable for serialization to succeed.
 */
package unnamed

import java.io.Serializable

/** One IELTS question with the learner's answer and all correct-answer data. */
data class IeltsQuestionReviewEntity(
    val number: Int,
    val section: Int,
    val type: IeltsQuestionType,
    val typeLabel: String,
    val text: String,
    val options: List<IeltsOptionEntity>,
    val yourAnswer: String?,
    val correctAnswer: String,
    val correctAnswerText: String,
    val correct: Boolean,
    val explanation: String,
    val evidence: String,
    val trap: String,
    val replayAtSec: Double?,
    val overWordLimit: Boolean = false,
    val wordLimit: Int? = null,
    val optionExplanations: Map<String, String> = emptyMap(),
    val trapKind: String = "",
    val missingInfo: String = ""
) : Serializable {
    /**
     * True for null, empty or whitespace-only answers such as "  ", regardless of the correct
     * flag.
     */
    val isBlank: Boolean get() = yourAnswer.isNullOrBlank()
}
