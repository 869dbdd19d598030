package unnamed

import com.google.gson.annotations.SerializedName

// The body of the speaking-session abandon call: why the session ended (an SPK-... code), or null.
data class AbandonRequest(
    @SerializedName("reason") val reason: String? = null,
)
