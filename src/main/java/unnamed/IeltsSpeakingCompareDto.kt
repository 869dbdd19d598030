package unnamed

/**
 * One row of an IELTS speaking answer comparison.
 */
data class IeltsSpeakingCompareDto(
    @FieldName("turnId")
    val turnId: String? = null,
    @FieldName("question")
    val question: String? = null,
    @FieldName("userAnswer")
    val userAnswer: String? = null,
    @FieldName("band8Answer")
    val band8Answer: String? = null,
    @FieldName("explanation")
    val explanation: String? = null,
    @FieldName("upgradedAnswer")
    val upgradedAnswer: String? = null,
    @FieldName("targetBand")
    val targetBand: String? = null,
    @FieldName("seedModel")
    val seedModel: String? = null,
    @FieldName("seedModelBand")
    val seedModelBand: String? = null,
    @FieldName("bold")
    val bold: List<String>? = null,
)
