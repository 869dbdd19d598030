package unnamed

/** A quick free-talk suggestion offered on the entry screen. */
data class Suggestion2(
    val id: String,
    val title: String,
    val topic: String?,
    val level: String?,
    val topicLabel: String?,
)
