package unnamed

/**
 * Both fields default to null, so a missing JSON key leaves that field null.
 */
data class IeltsSpeakingPhraseGroupDto(
  @JsonName("title")
  val title: String? = null,

  @JsonName("rows")
  val rows: List<List<String>>? = null,
)
