package unnamed

/**
 * Every field is nullable with a null default, so absent values stay null and callers must check
 * each one.
 */
data class IeltsSpeakingPart2Dto(
    @ivb("topic") val topic: String? = null,
    @ivb("cueCard") val cueCard: String? = null,
    @ivb("cueCardVi") val cueCardVi: String? = null,
    @ivb("bullets") val bullets: List<String>? = null,
    @ivb("notes") val notes: List<IeltsSpeakingNoteDto>? = null,
    @ivb("hint") val hint: String? = null,
    @ivb("model") val model: IeltsSpeakingPart2ModelDto? = null,
    @ivb("followUpSeeds") val followUpSeeds: List<SectionDto>? = null
)
