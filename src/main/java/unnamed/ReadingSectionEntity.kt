/*
 * One ordered part of a reading, shown as an image or as text with an optional translation.
 */
package unnamed

data class ReadingSectionEntity(
    val order: Int,
    val isImage: Boolean,
    val content: String?,
    val translatedContent: String?,
    val imageUrl: String?,
    val imageAlt: String?
)
