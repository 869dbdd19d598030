package unnamed

/**
 * Both fields default to null, so readers must handle a missing section or phrase list.
 */
data class IeltsWritingPhraseGroupDto(
    @ivb("section")
    val section: String? = null,
    @ivb("phrases")
    val phrases: List<String>? = null
)
