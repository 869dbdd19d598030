/*
 * Gson request body for finishing a session, carrying only whether it ended early.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingFinishRequest(
    @SerializedName("endedEarly")
    val endedEarly: Boolean,
)
