package unnamed

import com.google.gson.annotations.SerializedName

/** Body of starting a speaking session of a test: the client's id of the request, so a repeated tap starts one session. */
data class SpeakingSessionRequest(@field:SerializedName("clientRequestId") val clientRequestId: String)
