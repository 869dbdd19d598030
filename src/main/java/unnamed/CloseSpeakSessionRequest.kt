package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request to close a speaking session.
 *
 * @param status new session status, "COMPLETED" by default.
 */
data class CloseSpeakSessionRequest(
    @field:SerializedName("status")
    private val status: String = "COMPLETED",
)
