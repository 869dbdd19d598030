package unnamed

import com.google.gson.annotations.SerializedName

// The body of the speaking assist call: the tool asked for and, for v2 sessions, the request id
// that stays the same for repeated requests of one hint.
data class AssistRequest(
    @SerializedName("tool") val tool: String,
    @SerializedName("requestId") val requestId: String? = null,
)
