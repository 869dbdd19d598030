package unnamed

/**
 * Every section is nullable and defaults to null, so any of them may be absent.
 */
data class IeltsSpeakingGuideDto(
    @JsonName("techniquesPart3")
    val techniquesPart3: List<IeltsTitledNoteDto>? = null,
    @JsonName("pronunciation")
    val pronunciation: List<IeltsTitledNoteDto>? = null,
    @JsonName("mistakes")
    val mistakes: List<IeltsTitledNoteDto>? = null,
    @JsonName("selfCheck")
    val selfCheck: List<String>? = null,
    @JsonName("part2Prep")
    val part2Prep: List<String>? = null,
)
