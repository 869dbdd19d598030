package unnamed

/**
 * Every field is nullable with a null default, so missing keys stay null.
 */
data class IeltsSpeakingPart3Dto(
    @JsonName("topic") val topic: String? = null,
    @JsonName("titleVi") val titleVi: String? = null,
    @JsonName("discussionDirections") val discussionDirections: List<String>? = null,
    @JsonName("seedQuestions") val seedQuestions: List<SectionDto>? = null
)
