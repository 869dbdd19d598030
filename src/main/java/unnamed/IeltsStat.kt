package unnamed

/**
 * A labelled IELTS stat: correct answers out of a total.
 */
data class IeltsStatDto(
    @field:ivb("label")
    val label: String? = null,
    @field:ivb("correct")
    val correct: Int? = null,
    @field:ivb("total")
    val total: Int? = null,
)
