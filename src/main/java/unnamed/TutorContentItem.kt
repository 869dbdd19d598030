/*
 * Describes one tutor content item, in which thumb, level, durationMin and topic may be null.
 */
package unnamed

data class TutorContentItem(
    val contentType: String,
    val id: String,
    val title: String,
    val thumb: String?,
    val level: String?,
    val durationMin: Int?,
    val topic: String?,
    val screenParams: Map<String, String>
)
