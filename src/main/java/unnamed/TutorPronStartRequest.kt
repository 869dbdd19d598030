/*
 * Gson request body with nullable session and message ids.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorPronStartRequest(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("messageId") val messageId: String?
)
