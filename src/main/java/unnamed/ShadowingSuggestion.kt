/*
 * Lesson suggestion: id and title are required, while topic, level and difficulty are optional.
 */
package unnamed

data class ShadowingSuggestion(
    val lessonId: String,
    val title: String,
    val topic: String?,
    val level: String?,
    val difficulty: String?,
)
