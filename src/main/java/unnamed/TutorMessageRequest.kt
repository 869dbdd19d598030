package unnamed

import com.google.gson.annotations.SerializedName

/** A text message to the AI tutor: the same fields sendAudioMessage sends as form parts, without the audio. */
data class TutorMessageRequest(
    @SerializedName("mode") val mode: String,
    @SerializedName("sessionId") val sessionId: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("heldMessageId") val heldMessageId: String? = null,
    @SerializedName("replyToMessageId") val replyToMessageId: String? = null,
    @SerializedName("replyToOption") val replyToOption: String? = null,
)
