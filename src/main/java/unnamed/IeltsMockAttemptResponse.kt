package unnamed

import com.google.gson.annotations.SerializedName

/** Phản hồi API gồm data và message. */
class IeltsMockAttemptResponse : ApiResponse7() {
    /**
     * Both fields stay null when absent from the response JSON.
     */
    @SerializedName("message") private val message: String? = null
    override fun getMessage(): String? = message
    @SerializedName("data") val data: IeltsMockAttemptDto? = null
}
