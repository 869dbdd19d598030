package unnamed

import com.google.gson.annotations.SerializedName

/** The API's envelope of a speaking session, after any of its calls. */
class SpeakingResultResponse : ApiResponse7() {
    @SerializedName("data")
    val data: IeltsSpeakingSessionDto? = null
}
