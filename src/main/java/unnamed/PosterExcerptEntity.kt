/*
 * Holds one ordered excerpt's content with an optional translated version.
 */
package unnamed

data class PosterExcerptEntity(
    val order: Int,
    val content: String,
    val translatedContent: String?
)
