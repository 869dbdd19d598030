package unnamed

/**
 * Every field is nullable with a null default, so partial payloads still construct.
 */
data class IeltsWritingParagraphDto(
    @ivb("index") val index: Int? = null,
    @ivb("role") val role: String? = null,
    @ivb("verdict") val verdict: String? = null,
    @ivb("comment") val comment: String? = null,
    @ivb("suggestion") val suggestion: String? = null,
)
