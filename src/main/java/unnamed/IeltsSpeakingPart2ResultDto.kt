package unnamed

/**
 * bulletsCovered and bulletLabels are separate lists; nothing here enforces equal length.
 */
data class IeltsSpeakingPart2ResultDto(
    @ivb("bulletsCovered") val bulletsCovered: List<Boolean>? = null,
    @ivb("bulletLabels") val bulletLabels: List<String>? = null,
    @ivb("offTopic") val offTopic: Boolean? = null,
    @ivb("summary") val summary: String? = null,
    @ivb("extendPromptUsed") val extendPromptUsed: Boolean? = null,
)
