package unnamed

/**
 * Score fields default to null, so an attempt without pronunciation scoring can leave them out.
 */
data class PracticeAttemptSentenceRequest(
    @JsonName("sentenceOrder")
    val sentenceOrder: Int,

    @JsonName("correct")
    val correct: Boolean?,

    @JsonName("userAnswer")
    val userAnswer: String?,

    @JsonName("overall")
    val overall: Int? = null,

    @JsonName("accuracy")
    val accuracy: Int? = null,

    @JsonName("prosody")
    val prosody: Int? = null,

    @JsonName("fluency")
    val fluency: Int? = null,

    @JsonName("invalidCode")
    val invalidCode: String? = null
)
