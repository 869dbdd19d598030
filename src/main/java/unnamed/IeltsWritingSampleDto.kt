package unnamed

/**
 * words is a separate field, never derived here from paragraphs.
 */
data class IeltsWritingSampleDto(
    @JsonKey("words") val words: Int? = null,
    @JsonKey("paragraphs") val paragraphs: List<String>? = null,
    @JsonKey("whyBand8") val whyBand8: List<IeltsWritingNoteDto>? = null,
)
