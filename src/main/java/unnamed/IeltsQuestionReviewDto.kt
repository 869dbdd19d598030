package unnamed

/**
 * Every field is nullable and defaults to null, so a payload missing any key still builds an
 * instance. Readers must handle null for each field, including correct and number.
 */
data class IeltsQuestionReviewDto(
    @ivb("number") val number: Int? = null,
    @ivb("section") val section: Int? = null,
    @ivb("type") val type: String? = null,
    @ivb("typeLabel") val typeLabel: String? = null,
    @ivb("text") val text: String? = null,
    @ivb("options") val options: List<IeltsOptionDto>? = null,
    @ivb("yourAnswer") val yourAnswer: String? = null,
    @ivb("correctAnswer") val correctAnswer: String? = null,
    @ivb("correctAnswerText") val correctAnswerText: String? = null,
    @ivb("correct") val correct: Boolean? = null,
    @ivb("explanation") val explanation: String? = null,
    @ivb("evidence") val evidence: String? = null,
    @ivb("trap") val trap: String? = null,
    @ivb("replayAtSec") val replayAtSec: Double? = null,
    @ivb("reason") val reason: String? = null,
    @ivb("wordLimit") val wordLimit: Int? = null,
    @ivb("optionExplanations") val optionExplanations: Map<String, String>? = null,
    @ivb("trapKind") val trapKind: String?                    = null,
    @ivb("missingInfo") val missingInfo: String?                  = null
)
