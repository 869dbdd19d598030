/*
 * Holds the display data for one reading item and derives its topic and level badges.
 */
package unnamed

data class ReadingCard(
    val id: String,
    val title: String,
    val translatedTitle: String? = null,
    val thumb: String?,
    val primaryTopic: String?,
    val level: String?,
    val levelLabel: String?,
    val readingTimeMinutes: Int?,
    val standfirst: String?,
    val hasAudio: Boolean,
    val readingType: Int?,
) {
    fun badgeTopic(inferredTopic: String?): String? = inferredTopic ?: primaryTopic

    /**
     * A null or whitespace-only label gives no badge; " b1 " becomes "B1".
     */
    fun levelBadge(): String? = levelLabel?.trim()?.takeIf { it.isNotEmpty() }?.uppercase()
}
