/*
 * Request body for a writing attempt, serialized by Gson; source falls back to "app" when the
 * caller omits it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingAttemptRequest(
    @SerializedName("clientSubmissionId") val clientSubmissionId: String,
    @SerializedName("essays") val essays: Map<String, String>,
    @SerializedName("timeUsedSec") val timeUsedSec: Int,
    @SerializedName("timeUp") val timeUp: Boolean,
    @SerializedName("source") val source: String = "app",
)
