package unnamed

import com.google.gson.JsonArray

/**
 * Every field defaults to null, so readers must handle each one being absent.
 */
data class TutorModeOpenDto(
    @ivb("sessionId") val sessionId: String? = null,
    @ivb("mode") val mode: String? = null,
    @ivb("greeting") val greeting: TutorGreetingDto? = null,
    @ivb("chips") val chips: JsonArray? = null
)
