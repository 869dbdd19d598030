package unnamed

/**
 * Every field is nullable with a null default, so a missing value stays null.
 */
data class PracticeAttemptDto(
    @field:ivb("correctCount") val correctCount: Int? = null,

    @field:ivb("totalCount") val totalCount: Int? = null,

    @field:ivb("overallScores") val overallScores: OverallScores? = null,
)
