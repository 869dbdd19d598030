package unnamed

/**
 * Every field is nullable and defaults to null, so sparse payloads still construct.
 */
data class ReadingPosterExcerpt(
    @ivb("order") val order: Int? = null,
    @ivb("content") val content: String? = null,
    @ivb("translatedContent") val translatedContent: String? = null
) {
    override fun toString(): String =
        "ReadingPosterExcerptDto(order=$order, content=$content, translatedContent=$translatedContent)"
}
