package unnamed

/**
 * Both fields are non-null with no defaults, so callers must supply both.
 */
data class SpeakSuggestionsRequest(
        @field:ivb("topicId") val topicId: String,
        @field:ivb("level") val level: String
)
