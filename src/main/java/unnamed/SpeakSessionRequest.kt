package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of POST v2/speak-sessions: starts (or resumes) a session on the conversation refId in the
 * given mode ("SHADOWING") and level.
 */
data class SpeakSessionRequest(
    @field:SerializedName("refId")
    val refId: String,
    @field:SerializedName("mode")
    val mode: String,
    @field:SerializedName("level")
    val level: ConversationLevel,
)
