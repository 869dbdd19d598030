package unnamed

/**
 * Both fields default to null, so keys missing from the JSON decode to null.
 */
data class IeltsParagraphDto(
    @JsonKey("label") val label: String? = null,
    @JsonKey("text") val text: String? = null,
) {
}
