package unnamed

/**
 * Both fields default to null, so missing keys deserialize without error.
 */
data class IeltsOptionDto(
    @field:JsonKey("key") val key: String? = null,
    @field:JsonKey("text") val text: String? = null
)
