package unnamed

/**
 * Both lists default to null, so an absent field stays null rather than empty.
 */
data class IeltsWritingFeedbackDto(
    @ivb("topStrengths") val topStrengths: List<String>? = null,
    @ivb("priorityImprovements") val priorityImprovements: List<String>? = null
)
