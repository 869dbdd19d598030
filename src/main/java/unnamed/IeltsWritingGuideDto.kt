package unnamed

/**
 * Both lists default to null, so an absent key stays distinct from an empty list.
 */
data class IeltsWritingGuideDto(
    @ivb("mistakes") val mistakes: List<IeltsTitledNoteDto>? = null,
    @ivb("techniques") val techniques: List<IeltsTitledNoteDto>? = null,
)
